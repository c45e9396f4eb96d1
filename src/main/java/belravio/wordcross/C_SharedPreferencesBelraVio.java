/*
 * A key-value preference store kept as a JSON object and persisted through the app's saved state
 * string. m_init parses any saved state into the value map, and p_commit serializes the whole
 * object back, replacing the stored state.
 */
package belravio.wordcross;

class C_SharedPreferencesBelraVio extends C_JSONObjectBelraVio{
	public final C_SharedPreferencesBelraVio m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static C_SharedPreferencesBelraVio m_init(){
		String t_savedState=bb_appBelraVio.g_LoadState();
		C_SharedPreferencesBelraVio t_prefs=(new C_SharedPreferencesBelraVio()).m_SharedPreferences_new();
		// An empty saved state leaves a fresh empty object; non-empty state is read as JSON and
		// cast to an object so its value map can be taken.
		if(t_savedState.length()>0){
			t_prefs.m_values=bb_std_langBelraVio.as(C_JSONObjectBelraVio.class,C_JSONDataBelraVio.m_ReadJSON(t_savedState)).m_values;
		}
		return t_prefs;
	}
	public final void p_commit(){
		bb_appBelraVio.g_SaveState(p_ToJSONString());
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
}
