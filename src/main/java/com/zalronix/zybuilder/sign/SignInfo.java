package com.zalronix.zybuilder.sign;

/**
 * The main screen's sign-in state (a field that nothing reads yet).
 */
public class SignInfo {
}
