package belravio.wordcross;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

class bb_utilitiesBelraVio{
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		return (float)Math.sqrt((t_x2-t_x1)*(t_x2-t_x1)+(t_y2-t_y1)*(t_y2-t_y1));
	}
	/**
	 * Maps any angle into [0, 360), e.g. -90 gives 270.
	 */
	public static float g_normalizeAngle(float t_angle){
		float t_a=t_angle%360.0f;
		return t_a<0.0f ? t_a+360.0f : t_a;
	}
	/**
	 * Replaces %1, %2, ... with the matching argument; the highest numbers go first so %1 does not
	 * eat the start of %10.
	 */
	public static String g_formatString(String t_format,String[] t_args){
		for(int t_i=t_args.length;t_i>=1;t_i=t_i-1){
			t_format=t_format.replace("%"+String.valueOf(t_i),t_args[t_i-1]);
		}
		return t_format;
	}
	/**
	 * Upper-cases the text; for German ß stays ß instead of becoming SS.
	 */
	public static String g_toUpperWithEszett(String t_s,boolean t_german){
		if(!t_german){
			return t_s.toUpperCase(Locale.ROOT);
		}
		String[] t_parts=bb_std_langBelraVio.split(t_s,"\u00df");
		for(int t_i=0;t_i<t_parts.length;t_i=t_i+1){
			t_parts[t_i]=t_parts[t_i].toUpperCase(Locale.GERMAN);
		}
		return String.join("\u00df",t_parts);
	}
	public static void g_launchBrowser(String t_url){
		BBBelraVioAndroidGame.AndroidGame().GetActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_url)));
	}
}
