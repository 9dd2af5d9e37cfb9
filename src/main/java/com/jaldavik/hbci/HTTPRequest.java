/*
 * The argument of HTTPClient.processRequest; it declares no members.
 */
package com.jaldavik.hbci;

public class HTTPRequest {
}
