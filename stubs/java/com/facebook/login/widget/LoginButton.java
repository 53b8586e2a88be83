// Stand-in for the sign-in SDK's com.facebook.login.widget.LoginButton: a plain button
// (sign-in services are not rebuilt here).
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
