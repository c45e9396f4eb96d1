package belravio.wordcross;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * Language helpers the translated code calls: casts, array lengths, Monkey-style slices and
 * splits, char arrays and errors.
 */
class bb_std_langBelraVio{
	static final float D2R=0.017453292519943295f;
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	/**
	 * The object cast to the class, or null when it is not an instance of it.
	 */
	public static <T> T as(Class<T> t_class,Object t_o){
		return t_class.isInstance(t_o) ? t_class.cast(t_o) : null;
	}
	public static int length(int[] t_a){
		return t_a.length;
	}
	public static int length(float[] t_a){
		return t_a.length;
	}
	public static int length(Object[] t_a){
		return t_a.length;
	}
	/**
	 * Negative bounds count from the end, and both are clamped to the string, e.g. slice("abcd",-2)
	 * gives "cd".
	 */
	public static String slice(String t_s,int t_from,int t_to){
		int t_len=t_s.length();
		if(t_from<0){
			t_from=Math.max(t_len+t_from,0);
		}else if(t_from>t_len){
			t_from=t_len;
		}
		if(t_to<0){
			t_to=Math.max(t_len+t_to,0);
		}else if(t_to>t_len){
			t_to=t_len;
		}
		return t_from>=t_to ? "" : t_s.substring(t_from,t_to);
	}
	public static String slice(String t_s,int t_from){
		return slice(t_s,t_from,t_s.length());
	}
	/**
	 * Splits on the literal separator and keeps empty pieces, trailing ones included.
	 */
	public static String[] split(String t_s,String t_sep){
		return t_s.split(Pattern.quote(t_sep),-1);
	}
	public static String fromChars(int[] t_chars){
		StringBuilder t_sb=new StringBuilder(t_chars.length);
		for(int t_c : t_chars){
			t_sb.append((char)t_c);
		}
		return t_sb.toString();
	}
	public static int[] toChars(String t_s){
		int[] t_r=new int[t_s.length()];
		for(int t_i=0;t_i<t_r.length;t_i=t_i+1){
			t_r[t_i]=t_s.charAt(t_i);
		}
		return t_r;
	}
	public static void error(String t_message){
		throw new RuntimeException(t_message);
	}
	public static void print(String t_message){
		Log.i("wordcross",t_message);
	}
}
