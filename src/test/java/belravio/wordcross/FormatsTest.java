package belravio.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The JSON, map and date rules the saved data rests on.
 */
public class FormatsTest{
	@Test
	public void jsonReadsNestedValuesAndWritesThemBackSorted(){
		C_JSONObjectBelraVio o=(C_JSONObjectBelraVio)C_JSONDataBelraVio.m_ReadJSON(" {\"z\":[1, 2.5 ,true,null],\"a\":{\"q\":\"x\\\"\\u00e9\\n\"},\"n\":-3e2} ");
		assertEquals("x\"é\n",((C_JSONObjectBelraVio)o.p_GetItem("a")).p_GetItem2("q",""));
		assertEquals(-300,o.p_GetItem3("n",0));
		assertTrue(((C_JSONArrayBelraVio)o.p_GetItem("z")).p_Contains3(1));
		assertFalse(((C_JSONArrayBelraVio)o.p_GetItem("z")).p_Contains3(2));
		assertEquals("{\"a\":{\"q\":\"x\\\"\\u00e9\\u000a\"},\"n\":-3e2,\"z\":[1,2.5,true,null]}",o.p_ToJSONString());
		assertEquals(o.p_ToJSONString(),C_JSONDataBelraVio.m_ReadJSON(o.p_ToJSONString()).p_ToJSONString());
	}
	@Test
	public void malformedJsonIsAnError(){
		for(String bad : new String[]{"{\"a\":1","{\"a\" 1}","[1,]","tru","\"abc","{} x"}){
			assertThrows(bad,RuntimeException.class,()->C_JSONDataBelraVio.m_ReadJSON(bad));
		}
	}
	@Test
	public void removingKeysKeepsTheRestInOrder(){
		C_JSONObjectBelraVio o=new C_JSONObjectBelraVio().m_JSONObject_new();
		for(int i=0;i<300;i++){
			o.p_AddPrim2(String.format("k%03d",(i*7)%300),i);
		}
		for(int i=0;i<300;i+=2){
			o.p_RemoveItem(String.format("k%03d",i));
		}
		o.p_RemoveItem("missing");
		StringBuilder keys=new StringBuilder();
		for(C_NodeBelraVio n=o.m_values.p_FirstNode();n!=null;n=n.p_NextNode()){
			keys.append(n.p_Key()).append(' ');
		}
		StringBuilder expected=new StringBuilder();
		for(int i=1;i<300;i+=2){
			expected.append(String.format("k%03d ",i));
		}
		assertEquals(expected.toString(),keys.toString());
	}
	@Test
	public void datesShiftAcrossMonthsAndYearsAndRoundTrip(){
		C_DateBelraVio d=new C_DateBelraVio().m_Date_new2(new int[]{2024,12,31,22,0,0,5});
		d.p_shiftBy(0,4,0,0);
		assertEquals("2025-01-01T02:00:00.005",d.p_toISOString());
		d.p_shiftBy(-1,0,0,-1);
		assertEquals("2024-12-31T01:59:59.005",d.p_toISOString());
		C_DateBelraVio back=new C_DateBelraVio().m_Date_new3(d.p_toISOString());
		assertEquals(0,back.p_Compare4(d));
		d.p_shiftBy(0,0,0,1);
		assertEquals(1,d.p_Compare4(back));
	}
}
