/*
 * Empty public class that declares no fields, methods or configuration values.
 */
package com.garrora.app.core;

public class CoreConfig {
}
