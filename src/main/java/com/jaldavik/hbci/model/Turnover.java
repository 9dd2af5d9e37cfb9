/*
 * Empty class with no fields or methods.
 */
package com.jaldavik.hbci.model;

public class Turnover {

}
