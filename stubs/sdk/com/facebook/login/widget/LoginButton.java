/*
 * Stand-in for the Facebook Login SDK's LoginButton (sign-in service, not rebuilt here): a plain
 * button so that layouts holding it inflate. Only the constructors the layouts need.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
