/*
 * Holds three String values, IsYiCunZai, Result and OrderId, each read and written by a plain
 * getter and setter. None supplies a default, so unset values come back null.
 */
package com.zalronix.zybuilder.httpbean;

public class CreateOrderId
{

    private String IsYiCunZai;
    private String Result;
    private String OrderId;

    public String getIsYiCunZai()
    {
        return IsYiCunZai;
    }

    public void setIsYiCunZai(String IsYiCunZai)
    {
        this.IsYiCunZai = IsYiCunZai;
    }

    public String getResult()
    {
        return Result;
    }

    public void setResult(String Result)
    {
        this.Result = Result;
    }

    public String getOrderId()
    {
        return OrderId;
    }

    public void setOrderId(String OrderId)
    {
        this.OrderId = OrderId;
    }
}
