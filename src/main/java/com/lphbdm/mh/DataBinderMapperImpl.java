/*
 * Maps layouts to binding classes and back by naming rules and reflection, with no table of ids.
 * getDataBinder turns the layout's resource entry name into a camel-case class name under
 * flc.ast.databinding and calls that class's (DataBindingComponent, View) constructor. getLayoutId
 * goes the other way and turns a root tag into an R.layout field. The two directions share only
 * the naming convention, so a binding class has to carry its layout's camel-cased name and that
 * public constructor.
 */
package com.lphbdm.mh;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * The app's layout-to-binding map, which the data-binding compiler would generate: layout
 * "item_video_file" binds through flc.ast.databinding.ItemVideoFileBindingImpl (or
 * ItemVideoFileBinding where the binding is one class); a layout without a binding class gets none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String LAYOUT_TAG = "layout/";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each underscore-separated word is capitalised and appended, so "item_video_file" gives
        // ItemVideoFile. A leading or doubled underscore yields an empty word, and charAt(0)
        // throws on it.
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        for (String word : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        Class<?> binding;
        try {
            // The Impl name is tried first, so a concrete subclass wins over its abstract base.
            // The plain name serves a binding that is concrete itself, such as
            // ActivityHomeBinding.
            binding = Class.forName(name + "BindingImpl");
        } catch (ClassNotFoundException e) {
            try {
                binding = Class.forName(name + "Binding");
            } catch (ClassNotFoundException none) {
                return null;
            }
        }
        try {
            // Only a public constructor of exactly this signature is accepted. An abstract class
            // found under the plain name fails with InstantiationException and ends as
            // IllegalStateException.
            return (ViewDataBinding) binding.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (InvocationTargetException e) {
            // A throw from inside the binding's constructor is unwrapped, so its own cause
            // surfaces rather than the reflection wrapper.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** "layout/item_video_file_0" (the root tag of a bound layout) gives R.layout.item_video_file. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith(LAYOUT_TAG)) {
            return 0;
        }
        try {
            // A tag with no underscore after the prefix gives lastIndexOf -1, and substring then
            // throws StringIndexOutOfBoundsException.
            return R.layout.class.getField(tag.substring(LAYOUT_TAG.length(), tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            // An unknown layout name maps to 0, the same as a tag without the prefix.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
