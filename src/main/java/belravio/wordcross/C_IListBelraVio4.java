package belravio.wordcross;

/**
 * The node list as C_ListBelraVioEnumerator walks it: m_modCount, p_Get2 and p_Size.
 */
abstract class C_IListBelraVio4 extends C_ArrayListBelraVio<C_NodeBelraVio2d>{
}
