/*
 * A scene-graph node with position, size, anchor, angle, alpha, visibility, z-order, an ordered
 * child list and a list of timed actions. The constructor leaves the child and action lists null,
 * so m_Node2d_new must run before drawing, updating, or adding children or actions. Most setters
 * set bb_directorBelraVio.g_invalidated only while the node is visible, which flags the scene for
 * redraw. Children are kept ordered by a comparator: after an add or a z-order change, the one
 * child that moved is re-placed. Coordinate conversion reuses one matrix and one point per node.
 */
package belravio.wordcross;

class C_NodeBelraVio2d {
	/**
	 * Actions stepped by p_update. Finished or removed ones are marked m_isDead and dropped after
	 * the step.
	 */
	C_ArrayList3BelraVio m__actions;
	float m__alpha;
	/**
	 * Scratch list that p_getAncestors fills and that p_toLocal and p_toScene clear after each
	 * use.
	 */
	C_ArrayList4BelraVio m__ancestors;
	/**
	 * Fraction of the width (and, for Y, the height) that sits at (x, y); 0.5 centres the box.
	 * With x=100, width=40 and anchorX=0.5, p_left gives 80 and p_right gives 120.
	 */
	float m__anchorX;
	float m__anchorY;
	float m__angle;
	float m__height;
	/**
	 * True only while p_update steps actions, so the action list is not changed during iteration.
	 * Adds are queued and removals only mark actions dead.
	 */
	boolean m__isUpdating;
	/**
	 * Shared scratch for p_toLocal and p_toScene. The returned m__point is the same object each
	 * time, so the next conversion overwrites it.
	 */
	C_MatrixBelraVio m__matrix;
	/**
	 * Actions added while m__isUpdating is set. They are activated at the end of p_update.
	 */
	C_ArrayList3BelraVio m__newActions;
	C_PointBelraVio m__point;
	C_NodeBelraVio2d m__parent;
	C_SceneBelraVio m__scene;
	/**
	 * When set, p_addChild leaves new children at the end and p_setZOrder does not re-sort in the
	 * parent.
	 */
	boolean m__skipSorting;
	boolean m__visible;
	float m__width;
	float m__x;
	float m__y;
	int m__zOrder;
	C_ArrayList4BelraVio m_children;
	/**
	 * Velocity that subclasses such as C_ParticleBelraVio add to the position per elapsed unit.
	 */
	C_PointBelraVio m_speed;
	C_NodeBelraVio2d(){
		m__actions=null;
		m__alpha=1.0f;
		m__ancestors=(new C_ArrayList4BelraVio()).m_ArrayList_new();
		m__anchorX=0.5f;
		m__anchorY=0.5f;
		m__angle=0.0f;
		m__height=0.0f;
		m__isUpdating=false;
		m__matrix=(new C_MatrixBelraVio()).m_Matrix_new();
		m__newActions=null;
		m__parent=null;
		m__point=(new C_PointBelraVio()).m_Point_new();
		m__scene=null;
		m__skipSorting=false;
		m__visible=true;
		m__width=0.0f;
		m__x=0.0f;
		m__y=0.0f;
		m__zOrder=0;
		m_children=null;
		m_speed=(new C_PointBelraVio()).m_Point_new();
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final float p_x(){
		return m__x;
	}
	public final void p_x2(float t_value){
		m__x=t_value;
		if(m__visible){
			// A hidden node changes its state without asking for a redraw.
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	public final float p_y(){
		return m__y;
	}
	public final void p_y2(float t_value){
		m__y=t_value;
		if(m__visible){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	public final float p_angle(){
		return m__angle;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	/**
	 * Alpha is set, not multiplied, so each child draws with its own alpha rather than a blend
	 * with its parent's. The previous alpha and matrix are restored after the children draw.
	 */
	public void p_draw(){
		if(m__visible){
			bb_graphicsBelraVio.g_PushMatrix();
			float t_a=bb_graphicsBelraVio.g_GetAlpha();
			bb_graphicsBelraVio.g_SetAlpha(p_alpha());
			bb_graphicsBelraVio.g_Translate(p_x(),p_y());
			bb_graphicsBelraVio.g_Rotate(p_angle());
			// Shifts back by the anchor so the anchor point lands on (x, y) after rotation. With
			// width 40 and anchorX 0.5, children draw from -20.
			bb_graphicsBelraVio.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_draw();
			}
			bb_graphicsBelraVio.g_SetAlpha(t_a);
			bb_graphicsBelraVio.g_PopMatrix();
		}
	}
	/**
	 * Second-stage initialiser that creates the child list with its comparator and both action
	 * lists, and returns this for chaining.
	 */
	public final C_NodeBelraVio2d m_Node2d_new(){
		this.m_children=(new C_ArrayList4BelraVio()).m_ArrayList_new();
		this.m_children.p_Comparator2((new C_NodeComparatorBelraVio()).m_NodeComparator_new());
		this.m__actions=(new C_ArrayList3BelraVio()).m_ArrayList_new();
		this.m__newActions=(new C_ArrayList3BelraVio()).m_ArrayList_new();
		return this;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		if(m__visible){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	/**
	 * Scales each child by the ratio of the new size to the old one. A current size of 0 gives a
	 * ratio of 1, which avoids dividing by zero and leaves that axis unscaled. Going from width
	 * 100 to 150 gives 1.5, so a child at x=20 moves to 30 and a 10-wide child becomes 15.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_repositionChildren){
		float t_ox=.0f;
		float t_oy=.0f;
		if(m__width>.0f){
			t_ox=t_w/m__width;
		}else{
			t_ox=1.0f;
		}
		if(m__height>.0f){
			t_oy=t_h/m__height;
		}else{
			t_oy=1.0f;
		}
		m__width=t_w;
		m__height=t_h;
		// Children are left alone when neither dimension changed ratio.
		if(t_ox!=1.0f || t_oy!=1.0f){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				C_NodeBelraVio2d t_n=m_children.p_Get2(t_i);
				if(t_repositionChildren){
					t_n.p_setPosition(t_n.p_x()*t_ox,t_n.p_y()*t_oy);
				}
				if(t_resizeChildren){
					// The recursive call always passes true, so resizing reaches the whole
					// subtree.
					t_n.p_setSize(t_n.p_width()*t_ox,t_n.p_height()*t_oy,true,t_repositionChildren);
				}
			}
		}
		if(m__visible){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
		if(m__visible){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	/**
	 * Pushes the scene down to every descendant.
	 */
	public void p_setScene(C_SceneBelraVio t_scene){
		this.m__scene=t_scene;
		C_IEnumeratorBelraVio t_enum=m_children.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			C_NodeBelraVio2d t_child=t_enum.p_NextObject();
			t_child.p_setScene(t_scene);
		}
		if(m__visible){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	public void p_parent(C_NodeBelraVio2d t_parent){
		this.m__parent=t_parent;
	}
	public C_NodeBelraVio2d p_parent2(){
		return m__parent;
	}
	// Moves the child to its ordered position if it is out of order with its neighbours.
	public final void p_sortChildren(C_NodeBelraVio2d t_child,int t_index){
		// The child counts as in place if its previous neighbour compares <= to it and its next
		// neighbour compares >= to it.
		boolean t_sorted=true;
		if(t_index>0){
			t_sorted=m_children.p_Comparator().p_Compare3(m_children.p_Get2(t_index-1),t_child)<=0;
		}
		if(t_sorted && t_index<m_children.p_Size()-1){
			t_sorted=m_children.p_Comparator().p_Compare3(m_children.p_Get2(t_index+1),t_child)>=0;
		}
		if(!t_sorted){
			m_children.p_RemoveAt(t_index);
			// The child is reinserted before the first child that compares greater, or at the end,
			// so it lands after any equal children. If the others compare as 1, 3, 3, 5 and the
			// child is 3, it goes to index 3.
			int t_pos=m_children.p_Size();
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				if(m_children.p_Comparator().p_Compare3(m_children.p_Get2(t_i),t_child)>0){
					t_pos=t_i;
					break;
				}
			}
			m_children.p_Insert3(t_pos,t_child);
			if(m__visible){
				bb_directorBelraVio.g_invalidated=true;
			}
		}
	}
	public final void p_sortChildren2(C_NodeBelraVio2d t_child){
		int t_index=m_children.p_IndexOf2(t_child);
		if(t_index>=0){
			p_sortChildren(t_child,t_index);
		}
	}
	/**
	 * Scene and parent are set before the append. The new child then only needs re-placing from
	 * the last index.
	 */
	public final void p_addChild(C_NodeBelraVio2d t_node){
		if(t_node!=null){
			t_node.p_setScene(m__scene);
			t_node.p_parent(this);
			this.m_children.p_Add5(t_node);
			if(!m__skipSorting){
				p_sortChildren(t_node,this.m_children.p_Size()-1);
			}
			if(m__visible){
				bb_directorBelraVio.g_invalidated=true;
			}
		}
	}
	public final void p_setZOrder(int t_value){
		if(m__zOrder!=t_value){
			m__zOrder=t_value;
			// Re-sorting depends on this node's own m__skipSorting flag, not the parent's.
			if(p_parent2()!=null && !m__skipSorting){
				p_parent2().p_sortChildren2(this);
			}
			if(m__visible){
				bb_directorBelraVio.g_invalidated=true;
			}
		}
	}
	/**
	 * The z-order is set first, so the sort in p_addChild places the node by its new value.
	 */
	public final void p_addChild2(C_NodeBelraVio2d t_node,int t_z){
		if(t_node!=null){
			t_node.p_setZOrder(t_z);
			p_addChild(t_node);
		}
	}
	public final C_SceneBelraVio p_scene(){
		return m__scene;
	}
	/**
	 * Factors multiply the current size; width 80 with t_wpc 0.5 becomes 40.
	 */
	public final void p_resizeBy(float t_wpc,float t_hpc,boolean t_resizeChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_wpc,m__height*t_hpc,t_resizeChildren,t_repositionChildren);
	}
	public final void p_resizeBy2(float t_pc,boolean t_resizeChildren,boolean t_repositionChildren){
		p_resizeBy(t_pc,t_pc,t_resizeChildren,t_repositionChildren);
	}
	public final boolean p_visible(){
		return m__visible;
	}
	/**
	 * Any change flags a redraw, including becoming hidden, because the node disappearing changes
	 * the frame.
	 */
	public final void p_visible2(boolean t_value){
		if(m__visible!=t_value){
			bb_directorBelraVio.g_invalidated=true;
		}
		m__visible=t_value;
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	public final void p_removeChild(C_NodeBelraVio2d t_node){
		if(t_node!=null){
			// The parent link is cleared only if it points here. The node is removed from the list
			// either way.
			if(t_node.p_parent2()==this){
				t_node.p_parent(null);
			}
			m_children.p_Remove3(t_node);
			if(m__visible){
				bb_directorBelraVio.g_invalidated=true;
			}
		}
	}
	public final void p_setAngle(float t_angle){
		m__angle=bb_utilitiesBelraVio.g_normalizeAngle(t_angle);
		if(m__visible){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	/**
	 * With t_recursive, every descendant's alpha is overwritten with the same value, not scaled.
	 */
	public final void p_setAlpha(float t_newAlpha,boolean t_recursive){
		m__alpha=t_newAlpha;
		if(t_recursive){
			C_IEnumeratorBelraVio t_enum=m_children.p_ObjectEnumerator();
			while(t_enum.p_HasNext()){
				C_NodeBelraVio2d t_child=t_enum.p_NextObject();
				t_child.p_setAlpha(t_newAlpha,true);
			}
		}
		if(m__visible){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	public final void p_addAction(C_ActionBelraVio t_action){
		// While actions are being stepped, additions are queued and activated after the step, so an
		// active action added again then restarts. Otherwise an action already listed is ignored.
		if(m__isUpdating){
			if(!this.m__newActions.p_Contains7(t_action)){
				this.m__newActions.p_Add4(t_action);
				t_action.m_isDead=false;
			}
		}else{
			if(!this.m__actions.p_Contains7(t_action)){
				this.m__actions.p_Add4(t_action);
				t_action.m_isDead=false;
				t_action.p_onActivated(this);
			}
		}
	}
	/**
	 * Edges come from the anchor. With y=50, height 20 and anchorY 0.5, top is 40, bottom is 60
	 * and centerY is 50.
	 */
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public final float p_bottom(){
		return m__y+m__height*(1.0f-m__anchorY);
	}
	public final float p_right(){
		return m__x+m__width*(1.0f-m__anchorX);
	}
	public final float p_left(){
		return m__x-m__width*m__anchorX;
	}
	/**
	 * Appends this node (optionally) and then each parent up to the root, nearest first. It does
	 * not clear the list; callers clear it after use.
	 */
	public final void p_getAncestors(boolean t_includeSelf){
		if(t_includeSelf){
			m__ancestors.p_Add5(this);
		}
		C_NodeBelraVio2d t_p=p_parent2();
		while(t_p!=null){
			m__ancestors.p_Add5(t_p);
			t_p=t_p.p_parent2();
		}
	}
	/**
	 * Maps a scene point into this node's box, where (0,0) is its top-left corner. For each
	 * ancestor from this node toward the root, the matrix gets that ancestor's inverse steps: the
	 * anchor shift back, negative rotation, reciprocal scale, and negative position.
	 */
	public final C_PointBelraVio p_toLocal(float t_x,float t_y){
		p_getAncestors(true);
		m__matrix.p_setIdentity();
		for(int t_i=0;t_i<=m__ancestors.p_Size()-1;t_i=t_i+1){
			C_NodeBelraVio2d t_a=m__ancestors.p_Get2(t_i);
			m__matrix.p_translate(t_a.p_width()*t_a.p_anchorX(),t_a.p_height()*t_a.p_anchorY());
			m__matrix.p_rotate(-t_a.p_angle());
			m__matrix.p_scale(1.0f/t_a.p_scaleX(),1.0f/t_a.p_scaleY());
			m__matrix.p_translate(-t_a.p_x(),-t_a.p_y());
		}
		m__ancestors.p_Clear();
		m__point.m_x=m__matrix.p_transformX(t_x,t_y);
		m__point.m_y=m__matrix.p_transformY(t_x,t_y);
		return m__point;
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		m__point=p_toLocal(t_x,t_y);
		// Edges count as inside; the local box spans 0..width and 0..height inclusive.
		return (m__point.m_x>=.0f && m__point.m_x<=p_width() && m__point.m_y>=.0f && m__point.m_y<=p_height());
	}
	public final boolean p_containsPoint2(float t_x,float t_y,float t_margin,float t_yMargin){
		m__point=p_toLocal(t_x,t_y);
		// Margins widen both sides. Width 40 with t_margin 5 accepts local x from -5 to 45.
		return (m__point.m_x>=.0f-t_margin && m__point.m_x<=p_width()+t_margin && m__point.m_y>=.0f-t_yMargin && m__point.m_y<=p_height()+t_yMargin);
	}
	public final void p_removeAction(C_ActionBelraVio t_action){
		// Any queued copy is always dropped. During a step the listed action is only marked dead,
		// and the cleanup in p_update removes it.
		this.m__newActions.p_Remove2(t_action);
		if(m__isUpdating){
			t_action.m_isDead=true;
		}else{
			this.m__actions.p_Remove2(t_action);
		}
	}
	public final void p_removeAllActions(){
		// During a step, listed actions are only marked dead so the loop in p_update is not
		// disturbed.
		if(m__isUpdating){
			for(int t_i=0;t_i<m__actions.p_Size();t_i=t_i+1){
				m__actions.p_Get2(t_i).m_isDead=true;
			}
		}else{
			this.m__actions.p_Clear();
		}
		this.m__newActions.p_Clear();
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final void p_removeAllChildren(){
		m_children.p_Clear();
		if(m__visible){
			bb_directorBelraVio.g_invalidated=true;
		}
	}
	/**
	 * Inverse of p_toLocal: it walks the ancestors root first and applies the forward steps to
	 * turn a local point into scene coordinates.
	 */
	public final C_PointBelraVio p_toScene(float t_x,float t_y){
		p_getAncestors(true);
		m__matrix.p_setIdentity();
		int t_i=m__ancestors.p_Size()-1;
		while(t_i>=0){
			C_NodeBelraVio2d t_a=m__ancestors.p_Get2(t_i);
			m__matrix.p_translate(t_a.p_x(),t_a.p_y());
			m__matrix.p_scale(t_a.p_scaleX(),t_a.p_scaleY());
			m__matrix.p_rotate(t_a.p_angle());
			m__matrix.p_translate(-t_a.p_width()*t_a.p_anchorX(),-t_a.p_height()*t_a.p_anchorY());
			t_i=t_i-1;
		}
		m__ancestors.p_Clear();
		m__point.m_x=m__matrix.p_transformX(t_x,t_y);
		m__point.m_y=m__matrix.p_transformY(t_x,t_y);
		return m__point;
	}
	public final boolean p_hasAction(C_ActionBelraVio t_action){
		// Queued actions count, and so do dead ones still listed until the cleanup in p_update.
		return this.m__newActions.p_Contains7(t_action) || this.m__actions.p_Contains7(t_action);
	}
	/**
	 * Scale is fixed at 1 and the method is final, so the scale steps in p_toLocal and p_toScene
	 * change nothing.
	 */
	public final float p_scaleX(){
		return 1.0f;
	}
	public final float p_scaleY(){
		return 1.0f;
	}
	// Steps the actions, drops finished ones, activates those queued during the step, then updates children.
	public void p_update(int t_elapsed){
		m__isUpdating=true;
		for(int t_i=0;t_i<m__actions.p_Size();t_i=t_i+1){
			C_ActionBelraVio t_a=m__actions.p_Get2(t_i);
			if(!t_a.m_isDead){
				t_a.p_doStep(this,t_elapsed);
				// Done is checked right after the step, so an action finishing this frame still
				// gets its last step.
				if(t_a.p_isDone(this,t_elapsed)){
					t_a.m_isDead=true;
				}
			}
		}
		// Cleared before cleanup so that p_onActivated calls below, which may add actions, apply
		// directly.
		m__isUpdating=false;
		for(int t_i2=0;t_i2<m__actions.p_Size();t_i2=t_i2+1){
			C_ActionBelraVio t_a2=m__actions.p_Get2(t_i2);
			if(t_a2.m_isDead){
				m__actions.p_Remove2(t_a2);
				// Stepping back after a removal keeps the next action, which shifted into this
				// index, from being skipped.
				t_i2=t_i2-1;
			}
		}
		for(int t_i3=0;t_i3<m__newActions.p_Size();t_i3=t_i3+1){
			C_ActionBelraVio t_a3=m__newActions.p_Get2(t_i3);
			t_a3.m_isDead=false;
			// An action added again while still listed moves to the end, so it is listed once.
			this.m__actions.p_Remove2(t_a3);
			this.m__actions.p_Add4(t_a3);
			t_a3.p_onActivated(this);
		}
		this.m__newActions.p_Clear();
		// Children update after this node's actions, so they see this frame's changes to the
		// parent.
		for(int t_i4=0;t_i4<m_children.p_Size();t_i4=t_i4+1){
			m_children.p_Get2(t_i4).p_update(t_elapsed);
		}
	}
}
