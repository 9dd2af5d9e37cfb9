/*
 * Extends ComProtocolParameters without declaring any fields or methods.
 */
package com.jaldavik.hbci.model;

public class SBParameters extends ComProtocolParameters {
}
