package com.zenrolio.foundation.android;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity { public BaseActivity(int layoutId) { super(layoutId); } public BaseActivity() {} }
