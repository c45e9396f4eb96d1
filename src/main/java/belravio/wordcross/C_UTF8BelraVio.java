package belravio.wordcross;

import java.nio.charset.StandardCharsets;

class C_UTF8BelraVio{
	/**
	 * UTF-8 byte values to UTF-16 chars; malformed sequences become U+FFFD.
	 */
	public static int[] m_decode(int[] t_bytes){
		byte[] t_b=new byte[t_bytes.length];
		for(int t_i=0;t_i<t_b.length;t_i=t_i+1){
			t_b[t_i]=(byte)t_bytes[t_i];
		}
		return bb_std_langBelraVio.toChars(new String(t_b,StandardCharsets.UTF_8));
	}
}
