/*
 * Makes a set of RadioButtons act as one exclusive group, even when they sit in different parents.
 * Both constructors collect the buttons and give each the same click listener; the id-based
 * constructor skips ids not found under the given view. On a click, the listener unchecks every
 * button, clearing the whole RadioGroup when a button's parent is exactly that class, and then
 * checks the tapped button.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.view.View;
import android.view.ViewParent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import java.util.ArrayList;
import java.util.List;

public class GRadioGroup   {
    List<RadioButton> radios=new ArrayList<>();
    public GRadioGroup( View activity, int... radiosIDs){
        RadioButton button;
        for(int id:radiosIDs){
            button = activity.findViewById(id);
            if (button != null){
                radios.add(button);
                button.setOnClickListener(onClick);
            }
        }

    }

    public GRadioGroup(RadioButton... rBtns){

        for (RadioButton btn:rBtns){
            radios.add(btn);
            btn.setOnClickListener(onClick);
        }
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewParent parent;
            for(RadioButton rMCheck:radios){
               parent = rMCheck.getParent();
               // This compares the exact class, so a parent that subclasses RadioGroup falls to
               // the per-button uncheck.
               if(parent.getClass().equals(RadioGroup.class)){
                  ((RadioGroup)parent).clearCheck();
               }
               else {
                  rMCheck.setChecked(false);
               }
           }
            // Any tapped RadioButton, including subclasses, is checked here.
            if( v instanceof RadioButton){
                ((RadioButton)v).setChecked(true);
            }
        }
    };
}
