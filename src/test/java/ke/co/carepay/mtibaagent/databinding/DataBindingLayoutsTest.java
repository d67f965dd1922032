/*
 * Walks every field of R.layout and keeps the layouts the data-binding mapper knows under
 * "layout/<name>_0". It inflates each kept layout with the app theme and checks the binding's
 * class name, the mapper's id, and that every public View field of the binding is filled. The
 * final count fails if a binding layout is added or drops out.
 */
package ke.co.carepay.mtibaagent.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import ke.co.carepay.mtibaagent.DataBinderMapperImpl;
import ke.co.carepay.mtibaagent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout of the data-binding mapper inflates into its binding class with all views mapped. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutYieldsItsBindingWithItsViews() throws Exception {
        // The theme wrapper lets layouts resolve AppTheme attributes while inflating.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field layoutField : R.layout.class.getFields()) {
            String name = layoutField.getName();
            int layoutId = layoutField.getInt(null);
            // A mapper id of 0 means the layout has no binding, so it is skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            layouts++;
            // Inflates against a FrameLayout parent without attaching, so layout params resolve as
            // in a real container.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(name, binding);
            StringBuilder className = new StringBuilder();
            // Derives the expected class from the layout name: a layout named item_member_row
            // gives ItemMemberRow, and the generated implementation is ItemMemberRowBindingImpl.
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, className + "BindingImpl", binding.getClass().getSimpleName());
            assertEquals(name, layoutId, mapper.getLayoutId("layout/" + name + "_0"));
            // The public View fields live on the generated binding base class, the superclass of
            // the Impl, so they are read from there.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
        }
        // This is the exact number of mapped layouts, so adding or removing a binding layout means
        // changing it here.
        assertEquals(57, layouts);
    }
}
