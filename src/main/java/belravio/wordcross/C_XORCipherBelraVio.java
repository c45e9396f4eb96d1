/*
 * XORs each int with the key's characters taken from the last one backwards, wrapping to the end
 * again after the first. Applying it twice with the same key restores the input, so the decode
 * methods just call encode.
 */
package belravio.wordcross;

class C_XORCipherBelraVio{
	static String m_keyq;
	public static int[] m_encode(int[] t_data,String t_key){
		int[] t_res=new int[bb_std_langBelraVio.length(t_data)];
		int t_p=t_key.length();
		for(int t_i=0;t_i<bb_std_langBelraVio.length(t_data);t_i=t_i+1){
			t_p-=1;
			t_res[t_i]=t_data[t_i] ^ t_key.charAt(t_p);
			if(t_p==0){
				t_p=t_key.length();
			}
		}
		return t_res;
	}
	public static int[] m_encode2(int[] t_data){
		return m_encode(t_data,m_keyq);
	}
	public static int[] m_decode(int[] t_data){
		return m_encode2(t_data);
	}
	public static int[] m_decode2(int[] t_data,String t_key){
		return m_encode(t_data,t_key);
	}
}
