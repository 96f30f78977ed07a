package com.garrora.app.seaside.events;

/**
 * A pick in the address dialog: type 1 is a province, any other type a city.
 */
public class AddressEvent {

    private final int type;
    private String value;

    public AddressEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
