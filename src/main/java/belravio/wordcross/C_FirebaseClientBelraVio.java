/*
 * Creates and initializes a FirebaseAPIBelraVio, then forwards the spend-virtual-currency and
 * level-up analytics events to it unchanged.
 */
package belravio.wordcross;

class C_FirebaseClientBelraVio{
	public final C_FirebaseClientBelraVio m_FirebaseClient_new(){
		m_firebaseAPI=new FirebaseAPIBelraVio();
		m_firebaseAPI.init();
		return this;
	}
	FirebaseAPIBelraVio m_firebaseAPI=null;
	public final void p_logEventSpendVirtualCurrency(String r_name,String r_itemName,int r_amount){
		m_firebaseAPI.logEventSpendVirtualCurrency(r_name,r_itemName,r_amount);
	}
	public final void p_logEventLevelUp(int r_levelNb,String r_userId){
		m_firebaseAPI.logEventLevelUp(r_levelNb,r_userId);
	}
}
