/*
 * Checks every layout listed in DataBinderMapperImpl's private INTERNAL_LAYOUT_ID_LOOKUP, a
 * SparseIntArray whose keys are layout resource ids. Each layout is inflated through
 * DataBindingUtil inside a themed phone-less (pad) activity. The binding's class is checked
 * against the class name worked out from the layout name with javaName. Then checkFields compares
 * every public view field, and, through recursion, every included binding, with the id its view
 * carries. Faults are collected rather than thrown, so one run reports every broken layout at
 * once.
 */
package cn.tellazo.fennebex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.DataBinderMapperImpl;
import cn.tellazo.fennebex.R;

/**
 * Every layout the app's DataBinderMapperImpl maps, inflated as the screens do it (DataBindingUtil),
 * gives its own binding class, and each bound view of that class is there, is the view whose id
 * the field is named after, and so has the type the field declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PAD)
public class BindingLayoutsTest extends AppTestSupport {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // The field is private and static, so it is read by reflection with a null receiver once
        // made accessible.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Pins the number of mapped layouts, so adding or removing a binding layout makes this
        // assertion fail until the count is updated.
        assertEquals(105, layouts.size());

        // The activity is only built, not created; setting the app theme lets layouts that use
        // theme attributes inflate.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.Theme_FenneBex);
        Resources res = activity.getResources();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            String layout = res.getResourceEntryName(layouts.keyAt(i));
            try {
                // Passing a parent with attachToRoot false gives layout params from the
                // FrameLayout without adding the view to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), parent, false);
                // For example, a layout named item_cart_row gives itemCartRow from javaName;
                // upper-casing the first character and adding Binding gives ItemCartRowBinding in
                // the databinding package beside DataBinderMapperImpl.
                Class<?> expected = Class.forName(DataBinderMapperImpl.class.getPackage().getName()
                        + ".databinding." + Character.toUpperCase(layout.charAt(0)) + javaName(layout).substring(1) + "Binding");
                if (binding == null || !expected.isInstance(binding)) {
                    faults.add(layout + ": got " + (binding == null ? null : binding.getClass().getSimpleName()));
                    continue;
                }
                checkFields(binding, expected, layout, res, faults);
            } catch (Exception | Error e) {
                faults.add(layout + ": " + e);
            }
        }
        // All faults are joined into the failure message, one layout per line.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The public view and included-binding fields: present and named after the id of what they hold. */
    private static void checkFields(ViewDataBinding binding, Class<?> type, String where, Resources res, List<String> faults)
            throws IllegalAccessException {
        // getDeclaredFields sees only the fields the generated class declares, not those inherited
        // from ViewDataBinding.
        for (Field field : type.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (!Modifier.isPublic(mod) || Modifier.isStatic(mod)) {
                continue;
            }
            Object value = field.get(binding);
            // An included layout's field holds a binding, so its root view is checked. Any other
            // public field is cast to View; a non-View field would throw, and the caller records
            // that as a fault for this layout.
            View view = value instanceof ViewDataBinding ? ((ViewDataBinding) value).getRoot() : (View) value;
            if (view == null) {
                faults.add(where + "." + field.getName() + " is null");
            } else if (view == binding.getRoot()) {
                // an included layout's root takes the id of its include tag
            } else if (view.getId() == View.NO_ID || !field.getName().equals(javaName(res.getResourceEntryName(view.getId())))) {
                faults.add(where + "." + field.getName() + " holds view "
                        + (view.getId() == View.NO_ID ? "without id" : res.getResourceEntryName(view.getId())));
            } else if (value instanceof ViewDataBinding) {
                // Checks the included binding against its own declared field type. The path grows,
                // as in layout.field.subfield, so faults show where they are.
                checkFields((ViewDataBinding) value, field.getType(), where + "." + field.getName(), res, faults);
            }
        }
    }

    /** The binding compiler's name for an id or layout: each "_x" becomes "X". */
    private static String javaName(String name) {
        // Underscores are dropped and the next character is upper-cased. tv_ok gives tvOk; a
        // doubled underscore acts as one, and a trailing one is simply lost.
        StringBuilder out = new StringBuilder();
        boolean upper = false;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }
}
