package belravio.wordcross;

/**
 * The scene's camera: its position is the scene offset drawn at the screen's top left.
 */
class C_ViewportBelraVio extends C_NodeBelraVio2d{
	public final C_ViewportBelraVio m_Viewport_new(){
		super.m_Node2d_new();
		return this;
	}
}
