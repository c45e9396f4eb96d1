/*
 * Each node carries key, value, colour and parent links. Lookups walk down from the root using
 * String.compareTo, with larger keys going right. p_Set hangs a red leaf and p_InsertFixup
 * rebalances. p_Remove unlinks a node with at most one child and p_RemoveFixup rebalances. Both
 * fixups use p_RotateLeft and p_RotateRight, which relink the parent or the root through
 * p_Replace.
 */
package belravio.wordcross;

/**
 * Red-black tree map from strings to JSON items over C_NodeBelraVio nodes.
 */
class C_StringBelraVioMap{
	/**
	 * Colour codes kept in each node's m_color; m_ColorOf treats a null child as BLACK.
	 */
	static final int RED=0;
	static final int BLACK=1;
	C_NodeBelraVio m_root=null;
	public final C_StringBelraVioMap m_StringMap_new(){
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		// Compares UTF-16 code units, so "Z" sorts before "a".
		return t_lhs.compareTo(t_rhs);
	}
	public final C_NodeBelraVio p_FindNode(String t_key){
		C_NodeBelraVio t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	public final C_JSONDataItemBelraVio p_Get(String t_key){
		C_NodeBelraVio t_node=p_FindNode(t_key);
		// Returns null both for an absent key and for a key stored with a null value; p_Contains
		// tells the two apart.
		return t_node!=null ? t_node.m_value : null;
	}
	/**
	 * Replaces the value of an existing key; returns true when the key is new.
	 */
	public final boolean p_Set(String t_key,C_JSONDataItemBelraVio t_value){
		C_NodeBelraVio t_node=m_root;
		C_NodeBelraVio t_parent=null;
		// Keeps the last comparison so the new node is hung on the side where the search fell off.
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
		// New nodes start red so black heights stay equal; only a red node with a red parent can
		// arise, and the fixup repairs that.
		t_node=new C_NodeBelraVio().m_Node_new(t_key,t_value,RED,t_parent);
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
	 * Lifts the right child into t_node's place and makes t_node its left child; the child's old
	 * left subtree becomes t_node's right subtree. The right child must not be null.
	 */
	public final void p_RotateLeft(C_NodeBelraVio t_node){
		C_NodeBelraVio t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		// Must run before t_node.m_parent is reassigned, because p_Replace reads that link to find
		// where to hang the child.
		p_Replace(t_node,t_child);
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
	}
	public final void p_RotateRight(C_NodeBelraVio t_node){
		C_NodeBelraVio t_child=t_node.m_left;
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
	public final void p_Replace(C_NodeBelraVio t_node,C_NodeBelraVio t_with){
		C_NodeBelraVio t_parent=t_node.m_parent;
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
	public final void p_InsertFixup(C_NodeBelraVio t_node){
		// Loops while the node and its parent are both red. The root is always black here, so a
		// red parent always has a parent, and t_grand exists.
		while(t_node.m_parent!=null && t_node.m_parent.m_color==RED){
			C_NodeBelraVio t_parent=t_node.m_parent;
			C_NodeBelraVio t_grand=t_parent.m_parent;
			boolean t_left=t_parent==t_grand.m_left;
			C_NodeBelraVio t_uncle=t_left ? t_grand.m_right : t_grand.m_left;
			// Red uncle: moves the grandparent's black down onto parent and uncle, then rechecks
			// two levels up.
			if(t_uncle!=null && t_uncle.m_color==RED){
				t_parent.m_color=BLACK;
				t_uncle.m_color=BLACK;
				t_grand.m_color=RED;
				t_node=t_grand;
				continue;
			}
			// Inner grandchild: rotating at the parent first lines the red pair up on the outside.
			if(t_node==(t_left ? t_parent.m_right : t_parent.m_left)){
				t_node=t_parent;
				if(t_left){
					p_RotateLeft(t_node);
				}else{
					p_RotateRight(t_node);
				}
				t_parent=t_node.m_parent;
			}
			// Outer case: after the rotation at the grandparent, the top of the subtree is black,
			// so the loop ends.
			t_parent.m_color=BLACK;
			t_grand.m_color=RED;
			if(t_left){
				p_RotateRight(t_grand);
			}else{
				p_RotateLeft(t_grand);
			}
		}
		// Forcing the root black covers the first insert and a root turned red by the recolouring
		// case.
		m_root.m_color=BLACK;
	}
	public final C_NodeBelraVio p_FirstNode(){
		C_NodeBelraVio t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	/**
	 * Removes the key if present. A node with two children takes over its successor's entry, and
	 * the successor node is unlinked instead.
	 */
	public final void p_Remove(String t_key){
		C_NodeBelraVio t_node=p_FindNode(t_key);
		if(t_node==null){
			return;
		}
		// Copying the successor's entry keeps the tree's shape; the successor has no left child,
		// so it has at most one child to unlink.
		if(t_node.m_left!=null && t_node.m_right!=null){
			C_NodeBelraVio t_succ=t_node.p_NextNode();
			t_node.m_key=t_succ.m_key;
			t_node.m_value=t_succ.m_value;
			t_node=t_succ;
		}
		C_NodeBelraVio t_child=t_node.m_left!=null ? t_node.m_left : t_node.m_right;
		// Single child: splices it in, and if a black node left, the child carries the missing
		// black into the fixup, where a red child simply turns black.
		if(t_child!=null){
			p_Replace(t_node,t_child);
			if(t_node.m_color==BLACK){
				p_RemoveFixup(t_child);
			}
		}else{
			// A leaf stays linked during the fixup so it can stand in for the missing black, and
			// it is cut off afterwards.
			if(t_node.m_color==BLACK){
				p_RemoveFixup(t_node);
			}
			p_Replace(t_node,null);
		}
	}
	public static int m_ColorOf(C_NodeBelraVio t_node){
		return t_node==null ? BLACK : t_node.m_color;
	}
	/**
	 * Restores the black heights after a black node left the tree at t_node's place.
	 */
	public final void p_RemoveFixup(C_NodeBelraVio t_node){
		// t_node carries an extra black; the loop ends at the root or at a red node.
		while(t_node!=m_root && t_node.m_color==BLACK){
			C_NodeBelraVio t_parent=t_node.m_parent;
			boolean t_left=t_node==t_parent.m_left;
			C_NodeBelraVio t_sib=t_left ? t_parent.m_right : t_parent.m_left;
			// Red sibling: rotating it above the parent makes the new sibling black, so the cases
			// below apply.
			if(m_ColorOf(t_sib)==RED){
				t_sib.m_color=BLACK;
				t_parent.m_color=RED;
				if(t_left){
					p_RotateLeft(t_parent);
				}else{
					p_RotateRight(t_parent);
				}
				t_sib=t_left ? t_parent.m_right : t_parent.m_left;
			}
			C_NodeBelraVio t_near=t_left ? t_sib.m_left : t_sib.m_right;
			C_NodeBelraVio t_far=t_left ? t_sib.m_right : t_sib.m_left;
			// Both nephews black: reddening the sibling evens the two sides and moves the deficit
			// up to the parent.
			if(m_ColorOf(t_near)==BLACK && m_ColorOf(t_far)==BLACK){
				t_sib.m_color=RED;
				t_node=t_parent;
				continue;
			}
			// Far nephew black, near nephew red: rotating at the sibling turns the red nephew into
			// the far one.
			if(m_ColorOf(t_far)==BLACK){
				t_near.m_color=BLACK;
				t_sib.m_color=RED;
				if(t_left){
					p_RotateRight(t_sib);
				}else{
					p_RotateLeft(t_sib);
				}
				t_sib=t_left ? t_parent.m_right : t_parent.m_left;
				t_far=t_left ? t_sib.m_right : t_sib.m_left;
			}
			// Final case: the sibling takes the parent's colour, the parent and far nephew turn
			// black, and the rotation restores the count. Setting t_node to the root then ends the
			// loop.
			t_sib.m_color=t_parent.m_color;
			t_parent.m_color=BLACK;
			t_far.m_color=BLACK;
			if(t_left){
				p_RotateLeft(t_parent);
			}else{
				p_RotateRight(t_parent);
			}
			t_node=m_root;
		}
		// Turns a red stopping node black, which absorbs the extra black.
		t_node.m_color=BLACK;
	}
}
