/*
 * Declares a listener that receives a chosen entry's id and name.
 */
package com.garrora.app.seaside.fragment.newtabs;

public interface Callback {
    void callback(String id, String name);
}
