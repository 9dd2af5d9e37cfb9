package com.jaldavik.hbci;

/**
 * The protocol of a connector transaction's parameters.
 */
public class ProtocolEntry {
}
