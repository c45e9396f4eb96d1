package belravio.wordcross;

import java.util.Base64;

/**
 * Standard Base64 between text and byte values 0..255. Decoding skips line breaks and any other
 * characters outside the alphabet.
 */
class C_Base64BelraVio{
	public static int[] m_decode(String t_text){
		byte[] t_bytes=Base64.getMimeDecoder().decode(t_text);
		int[] t_r=new int[t_bytes.length];
		for(int t_i=0;t_i<t_r.length;t_i=t_i+1){
			t_r[t_i]=t_bytes[t_i]&0xff;
		}
		return t_r;
	}
	/**
	 * Only the low 8 bits of each value are kept.
	 */
	public static String m_encode(int[] t_data){
		byte[] t_bytes=new byte[t_data.length];
		for(int t_i=0;t_i<t_bytes.length;t_i=t_i+1){
			t_bytes[t_i]=(byte)t_data[t_i];
		}
		return Base64.getEncoder().encodeToString(t_bytes);
	}
}
