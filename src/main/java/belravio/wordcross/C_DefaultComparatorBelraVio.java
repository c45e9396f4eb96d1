/*
 * Compares two boxed values: ints and floats by numeric value, and strings with String.compareTo.
 * Each pair type is tried in that order. If the two values are not both of one of those types,
 * identical references are equal, null sorts before non-null, and any other pair counts as equal.
 */
package belravio.wordcross;

class C_DefaultComparatorBelraVio extends C_IComparatorBelraVio
{
 	public C_DefaultComparatorBelraVio(){
	}

 	public final C_DefaultComparatorBelraVio m_DefaultComparator_new(){
 		super.m_IComparator_new();
 		return this;
	}

 	@Override
 	public final int p_Compare3( Object _x,Object _y ){
 		// Mixed types, such as an int box against a float box, skip all three typed checks and
 		// give 0 unless one side is null.
 		if( bb_std_langBelraVio.as( C_IntBelraVioObject.class, _x )!=null && bb_std_langBelraVio.as( C_IntBelraVioObject.class, _y )!=null ){
 			if( bb_std_langBelraVio.as( C_IntBelraVioObject.class, _x ).m_value<bb_std_langBelraVio.as( C_IntBelraVioObject.class, _y ).m_value ){
 				return -1;
			}else{
 				if( bb_std_langBelraVio.as( C_IntBelraVioObject.class, _x ).m_value>bb_std_langBelraVio.as( C_IntBelraVioObject.class, _y ).m_value ){
 					return 1;
				}else{
 					return 0;
				}
			}
		}else{
 			if( bb_std_langBelraVio.as( C_FloatObjectBelraVio.class, _x )!=null && bb_std_langBelraVio.as( C_FloatObjectBelraVio.class, _y )!=null ){
 				// A NaN on either side fails both tests and gives 0.
 				if( bb_std_langBelraVio.as( C_FloatObjectBelraVio.class, _x ).m_value<bb_std_langBelraVio.as( C_FloatObjectBelraVio.class, _y ).m_value ){
 					return -1;
				}else{
 					if( bb_std_langBelraVio.as( C_FloatObjectBelraVio.class, _x ).m_value>bb_std_langBelraVio.as( C_FloatObjectBelraVio.class, _y ).m_value ){
 						return 1;
					}else{
 						return 0;
					}
				}
			}else{
 				if( bb_std_langBelraVio.as( C_StringBelraVioObject.class, _x )!=null && bb_std_langBelraVio.as( C_StringBelraVioObject.class, _y )!=null ){
 					// String.compareTo orders by UTF-16 code unit and is case-sensitive, so "Z"
 					// sorts before "a".
 					if( bb_std_langBelraVio.as( C_StringBelraVioObject.class, _x ).m_value.compareTo( bb_std_langBelraVio.as( C_StringBelraVioObject.class, _y ).m_value )<0 ){
 						return -1;
					}else{
 						if( bb_std_langBelraVio.as( C_StringBelraVioObject.class, _x ).m_value.compareTo( bb_std_langBelraVio.as( C_StringBelraVioObject.class, _y ).m_value )>0 ){
 							return 1;
						}else{
 							return 0;
						}
					}
				}else{
 					if( _x==_y ){
 						return 0;
					}else{
 						if( _x==null ){
 							return -1;
						}else{
 							if( _y==null ){
 								return 1;
							}else{
 								return 0;
							}
						}
					}
				}
			}
		}
	}
}
