package com.daldatro.eeta.prefs;

/**
 * Stand-in for the SDK's hidden strings table AppStrings, which the first commit lacks. Each field
 * the code reads holds no text (""); nothing hidden is put in its place.
 */
public class AppStrings {
	public static final String text17 = "";
	public static final String text18 = "";
	public static final String text19 = "";
	public static final String text20 = "";
	public static final String text21 = "";
	public static final String text22 = "";
	public static final String text23 = "";
	public static final String text24 = "";
	public static final String text25 = "";
	public static final String text26 = "";
	public static final String text27 = "";
	public static final String text28 = "";
	public static final String text29 = "";
	public static final String text30 = "";
	public static final String text31 = "";
	public static final String text37 = "";
	public static final String text45 = "";
	public static final String text46 = "";
	public static final String text47 = "";
	public static final String text48 = "";
	public static final String text49 = "";
	public static final String text56 = "";
	public static final String text67 = "";
	public static final String text68 = "";
	public static final String text81 = "";
	public static final String text82 = "";
	public static final String text83 = "";
	public static final String text84 = "";
}
