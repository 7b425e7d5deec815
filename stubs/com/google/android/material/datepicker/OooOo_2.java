package com.google.android.material.datepicker;

/**
 * Stand-in for Material's calendar view of the date picker (an AAR, obfuscated name): only its
 * class name is used, to name the component in theme errors.
 */
public class OooOo_2 {
}
