package belravio.wordcross;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The growable list behind every typed list; the typed lists add the numbered names their callers
 * use. Items are matched by reference. m_modCount changes with every structural change, so
 * enumerators can detect a list changed under them.
 */
class C_ArrayListBelraVio<T>{
	ArrayList<T> m_elements=new ArrayList<T>();
	int m_modCount=0;
	public final int p_Size(){
		return m_elements.size();
	}
	public final T p_Get2(int t_index){
		return m_elements.get(t_index);
	}
	public final void p_Add(T t_o){
		m_elements.add(t_o);
		m_modCount+=1;
	}
	public final void p_Insert(int t_index,T t_o){
		m_elements.add(t_index,t_o);
		m_modCount+=1;
	}
	public final int p_IndexOf(T t_o){
		for(int t_i=0;t_i<m_elements.size();t_i=t_i+1){
			if(m_elements.get(t_i)==t_o){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_Contains(T t_o){
		return p_IndexOf(t_o)>=0;
	}
	public final T p_RemoveAt(int t_index){
		m_modCount+=1;
		return m_elements.remove(t_index);
	}
	/**
	 * Removes the first occurrence, if any.
	 */
	public final void p_Remove(T t_o){
		int t_i=p_IndexOf(t_o);
		if(t_i>=0){
			p_RemoveAt(t_i);
		}
	}
	public final T p_RemoveFirst(){
		return p_RemoveAt(0);
	}
	public final T p_RemoveLast(){
		return p_RemoveAt(m_elements.size()-1);
	}
	public final T p_GetLast(){
		return m_elements.get(m_elements.size()-1);
	}
	public final void p_AddAll(C_ArrayListBelraVio<? extends T> t_other){
		m_elements.addAll(t_other.m_elements);
		m_modCount+=1;
	}
	public final void p_Clear(){
		m_elements.clear();
		m_modCount+=1;
	}
	/**
	 * A stable sort by the comparator, or by the items' own p_Compare4 when it is null.
	 */
	public final void p_Sort(boolean t_reverse,C_IComparatorBelraVio t_cmp){
		Comparator<T> t_c=t_cmp!=null ? (t_a,t_b)->t_cmp.p_Compare3(t_a,t_b) : (t_a,t_b)->((C_IComparableBelraVio)t_a).p_Compare4(t_b);
		m_elements.sort(t_reverse ? t_c.reversed() : t_c);
		m_modCount+=1;
	}
}
