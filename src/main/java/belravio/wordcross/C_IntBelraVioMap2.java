/*
 * Holds the sound configs by numeric id in a red-black tree. p_Set descends with Integer.compare,
 * overwrites a matching node's value or attaches a red leaf, then calls p_InsertFixup. p_Get uses
 * the same descent and gives null for an unknown id. p_RotateLeft and p_RotateRight rewire
 * children and use p_Replace to repair the parent link or m_root.
 */
package belravio.wordcross;

/**
 * Red-black tree map from sound ids to sound configs over C_NodeBelraVio6 nodes.
 */
class C_IntBelraVioMap2{
	static final int RED=0;
	static final int BLACK=1;
	C_NodeBelraVio6 m_root=null;
	public final C_IntBelraVioMap2 m_IntMap_new(){
		return this;
	}
	public final int p_Compare(int t_lhs,int t_rhs){
		return Integer.compare(t_lhs,t_rhs);
	}
	public final C_NodeBelraVio6 p_FindNode(int t_key){
		C_NodeBelraVio6 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
	public final C_SoundBelraVioConfig p_Get(int t_key){
		C_NodeBelraVio6 t_node=p_FindNode(t_key);
		return t_node!=null ? t_node.m_value : null;
	}
	/**
	 * Replaces the value of an existing key; returns true when the key is new.
	 */
	public final boolean p_Set(int t_key,C_SoundBelraVioConfig t_value){
		C_NodeBelraVio6 t_node=m_root;
		C_NodeBelraVio6 t_parent=null;
		// Holds the direction of the final comparison, which decides whether the new leaf becomes
		// the left or right child of t_parent.
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return false;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		// Attaching the leaf red leaves black heights equal, so only a red-red pair with its
		// parent can need repair.
		t_node=new C_NodeBelraVio6().m_Node_new(t_key,t_value,RED,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		p_InsertFixup(t_node);
		return true;
	}
	/**
	 * t_node must have a right child. That child moves up into t_node's slot, and its old left
	 * subtree becomes t_node's right subtree.
	 */
	public final void p_RotateLeft(C_NodeBelraVio6 t_node){
		C_NodeBelraVio6 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		p_Replace(t_node,t_child);
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
	}
	/**
	 * The mirror of p_RotateLeft: t_node must have a left child, which rises and takes t_node as
	 * its right child.
	 */
	public final void p_RotateRight(C_NodeBelraVio6 t_node){
		C_NodeBelraVio6 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		p_Replace(t_node,t_child);
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
	}
	/**
	 * Hangs t_with where t_node hung under its parent, or makes it the root.
	 */
	public final void p_Replace(C_NodeBelraVio6 t_node,C_NodeBelraVio6 t_with){
		C_NodeBelraVio6 t_parent=t_node.m_parent;
		if(t_with!=null){
			t_with.m_parent=t_parent;
		}
		if(t_parent==null){
			m_root=t_with;
		}else if(t_node==t_parent.m_left){
			t_parent.m_left=t_with;
		}else{
			t_parent.m_right=t_with;
		}
	}
	public final void p_InsertFixup(C_NodeBelraVio6 t_node){
		while(t_node.m_parent!=null && t_node.m_parent.m_color==RED){
			C_NodeBelraVio6 t_parent=t_node.m_parent;
			C_NodeBelraVio6 t_grand=t_parent.m_parent;
			boolean t_left=t_parent==t_grand.m_left;
			C_NodeBelraVio6 t_uncle=t_left ? t_grand.m_right : t_grand.m_left;
			// When parent and uncle are both red, a recolour pushes the red-red conflict two
			// levels up. No rotation is needed and the loop goes on from the grandparent.
			if(t_uncle!=null && t_uncle.m_color==RED){
				t_parent.m_color=BLACK;
				t_uncle.m_color=BLACK;
				t_grand.m_color=RED;
				t_node=t_grand;
				continue;
			}
			// A zig-zag shape is straightened by rotating at the parent, after which t_parent is
			// re-read from the moved node.
			if(t_node==(t_left ? t_parent.m_right : t_parent.m_left)){
				t_node=t_parent;
				if(t_left){
					p_RotateLeft(t_node);
				}else{
					p_RotateRight(t_node);
				}
				t_parent=t_node.m_parent;
			}
			// The rotation at the grandparent puts a black node on top, so the loop stops.
			// Inserting 5, 4, 3 yields 4 black over red 3 and 5.
			t_parent.m_color=BLACK;
			t_grand.m_color=RED;
			if(t_left){
				p_RotateRight(t_grand);
			}else{
				p_RotateLeft(t_grand);
			}
		}
		// The root may have turned red in a recolour step, and here it is set black again.
		m_root.m_color=BLACK;
	}
}
