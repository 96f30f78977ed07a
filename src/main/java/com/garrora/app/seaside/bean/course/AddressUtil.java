/*
 * Reads address.json from the app assets on every call and parses it with Gson into a list of
 * AddressBean trees. SeaApplication.applicationContext must be set before the first call.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.app.seaside.SeaApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * Province/city list of the address picker, read from assets/address.json.
 */
public class AddressUtil {

    public static List<AddressBean> getAddress() {
        try (Reader reader = new InputStreamReader(
                SeaApplication.applicationContext.getAssets().open("address.json"), "UTF-8")) {
            // The anonymous TypeToken subclass keeps the List<AddressBean> generic type that a
            // plain class literal would lose.
            return new Gson().fromJson(reader, new TypeToken<List<AddressBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
