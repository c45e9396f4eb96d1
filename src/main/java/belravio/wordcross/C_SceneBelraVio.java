/*
 * A root scene node sized to the device screen that keeps a priority-ordered list of modal input
 * receivers and draws its children shifted by a viewport offset. Input goes only to the receiver
 * at the end of the list, which holds the highest priority. Adding and removing receivers keeps
 * the receiver list and the priority list aligned index for index.
 */
package belravio.wordcross;

class C_SceneBelraVio extends C_NodeBelraVio2d implements C_IUserInputBelraVioReceiver{
	public boolean p_onResume(){
		return true;
	}
	public final boolean p_onPause(){
		return true;
	}
	public void p_onDestroy(){
	}
	public void p_onCreate(){
	}
	public final void p_onLayoutChanged(){
	}
	/**
	 * Returns true whenever any receiver is registered, even when that receiver did not consume
	 * the input, so the scene claims input while a modal receiver exists.
	 */
	public boolean p_receiveInput(){
		if(m__inputReceivers.p_Size()<=0){
			return false;
		}
		C_IUserInputBelraVioReceiver t_receiver=m__inputReceivers.p_GetLast();
		if(t_receiver!=null){
			t_receiver.p_receiveInput();
		}
		return true;
	}
	public final void p_draw(){
		// Translating by the negative viewport position shifts every child by the viewport offset,
		// and the matching positive translate afterwards restores the transform for whatever draws
		// next.
		bb_graphicsBelraVio.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		bb_graphicsBelraVio.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}
	C_ArrayList2BelraVio m__inputReceivers;
	C_IntBelraVioArrayList m__priorities;
	float m_maxViewportX;
	float m_maxViewportY;
	float m_minViewportX;
	float m_minViewportY;
	C_ViewportBelraVio m_viewport;
	C_SceneBelraVio(){
		m__inputReceivers=(new C_ArrayList2BelraVio()).m_ArrayList_new();
		m__priorities=(new C_IntBelraVioArrayList()).m_IntArrayList_new();
		m_maxViewportX=999999.0f;
		m_maxViewportY=999999.0f;
		m_minViewportX=-999999.0f;
		m_minViewportY=-999999.0f;
		m_viewport=null;
	}
	public final C_SceneBelraVio m_Scene_new(){
		super.m_Node2d_new();
		p_setSize((float)(bb_appBelraVio.g_DeviceWidth()),(float)(bb_appBelraVio.g_DeviceHeight()),false,true);
		p_setAnchorPoint(.0f,.0f);
		p_setPosition(.0f,.0f);
		p_setScene(this);
		m_viewport=(new C_ViewportBelraVio()).m_Viewport_new();
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final void p_addAsModalInputReceiver(C_IUserInputBelraVioReceiver t_receiver,int t_priority){
		if(!m__inputReceivers.p_Contains6(t_receiver)){
			int t_idx=0;
			// Skips every entry whose priority is less than or equal, so equal priorities insert
			// after the existing ones; e.g. priorities [1,5,5] with a new 5 insert at index 3,
			// which makes the newcomer the last entry and the one that receives input.
			while(t_idx<m__priorities.p_Size() && t_priority>=m__priorities.p_GetInt(t_idx)){
				t_idx+=1;
			}
			m__priorities.p_InsertInt(t_idx,t_priority);
			m__inputReceivers.p_Insert2(t_idx,t_receiver);
		}
	}
	public final void p_removeAsModalInputReceiver(C_IUserInputBelraVioReceiver t_receiver){
		int t_idx=m__inputReceivers.p_IndexOf(t_receiver);
		if(t_idx>=0){
			m__inputReceivers.p_RemoveAt(t_idx);
			m__priorities.p_RemoveAt(t_idx);
		}
	}
}
