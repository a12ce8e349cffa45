/*
 * A property item whose row shows a length. update reads the current value through readValue and
 * pushes it into LengthItemView, which replaces its EditorLength only when EditorLength.isEqual
 * reports a difference. The displayed text comes from extractValue, and a click is handed to
 * onValueClick.
 */
package com.syrovia.editor.label.property;

import android.view.View;

import com.syrovia.editor.label.utils.EditorLength;
import com.syrovia.view.menu.BaseMenuItem;

public abstract class LengthItem extends PropertyItem {

    public LengthItem(ItemGroup group, Object title) {
        super(group);
        // update casts menu to LengthItemView, so menu must keep this type.
        this.menu = new LengthItemView(title);
    }

    @Override
    public void update(int flags) {
        ((LengthItemView)this.menu).setValue(this.readValue());
    }

    public abstract float readValue();

    public Object extractValue(EditorLength value) {
        return value.getDisplayValue();
    }

    public abstract void onValueClick(View view);

    public class LengthItemView extends BaseMenuItem {

        public LengthItemView(Object title) {
            super(title, EditorLength.DEFAULT);
        }

        public EditorLength getLength(){
            return (EditorLength)this.value;
        }

        public void setValue(float value) {
            // An equal value keeps the existing EditorLength instead of setting a new one.
            if (!EditorLength.isEqual(this.getLength().value, value)) {
                super.setValue(new EditorLength(value));
            }
        }

        @Override
        protected Object getValue() {
            return LengthItem.this.extractValue(this.getLength());
        }

        @Override
        public void onClick(View view) {
            LengthItem.this.onValueClick(view);
        }
    }
}
