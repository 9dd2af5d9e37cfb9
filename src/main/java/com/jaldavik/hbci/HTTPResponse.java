/*
 * The result of HTTPClient.processRequest; it declares no members.
 */
package com.jaldavik.hbci;

public class HTTPResponse {
}
