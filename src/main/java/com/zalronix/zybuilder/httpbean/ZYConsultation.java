/*
 * No own fields; the inherited envelope carries the whole reply.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYConsultation extends ZYBaseHttpBean {
}
