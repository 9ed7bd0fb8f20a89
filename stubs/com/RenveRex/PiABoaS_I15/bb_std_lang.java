// Stand-in for the language support that Monkey's Java translation relies on, written from
// c_MyApp's calls.
package com.RenveRex.PiABoaS_I15;

class bb_std_lang{
	static final double D2R=Math.PI/180.0;
	public static void print(String t_str){
		System.out.println(t_str);
	}
	// The separator is literal and empty fields are kept: "a||" gives 3 fields.
	public static String[] split(String t_str,String t_sep){
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	public static int length(Object[] t_arr){
		return t_arr.length;
	}
	// A negative start counts from the end: slice("00042",-3) is "042".
	public static String slice(String t_str,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_str.length()+t_from);
		}
		return t_str.substring(Math.min(t_from,t_str.length()));
	}
	// An empty message is the program's way to end; the launcher Activity finishes on it.
	public static void error(String t_err){
		throw new RuntimeException(t_err);
	}
}
