/*
 * Empty class with no fields, constructors or methods.
 */
package com.garrora.app.seaside.handler;

public class LoginHandler {
}
