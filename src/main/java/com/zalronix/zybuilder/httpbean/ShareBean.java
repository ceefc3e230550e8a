/*
 * A one-field holder, built in code with its label and only read back after, as it has no setter.
 */
package com.zalronix.zybuilder.httpbean;

/**
 * One share target of the share dialog; Name is its label.
 */
public class ShareBean {

    private String Name;

    public ShareBean(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }
}
