/*
 * Derives a binding class name from each R.layout field and skips layouts that have no such class.
 * For the rest, it checks that DataBindingUtil returns that class and that every public View field
 * is set, and it expects exactly 157 bound layouts.
 */
package com.garrora.app.seaside;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every layout that DataBinderMapper maps inflates and binds through DataBindingUtil to its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @BeforeClass
    public static void host() throws Exception {
        AppTestSupport.ensureServer();
    }

    @Test
    public void everyMappedLayoutBindsToItsClass() throws Exception {
        // The themed wrapper lets theme attributes in the layouts resolve when they are inflated.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.garrora.app.seaside.databinding.");
            // Snake case becomes Pascal case, so "activity_course_info" gives
            // ActivityCourseInfoBinding.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type;
            try {
                type = Class.forName(name + "Binding");
            } catch (ClassNotFoundException notBound) {
                continue;
            }
            // There is no parent and nothing is attached, so each layout inflates on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertEquals(type, binding.getClass());
            bound++;
            for (Field field : binding.getClass().getFields()) {
                // getFields sees only public fields, so these are the binding's view references.
                if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Adding or dropping a binding layout changes this count.
        assertEquals(157, bound);
    }
}
