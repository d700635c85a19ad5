package com.obviro.core.installer;

import java.util.List;
import java.util.StringTokenizer;

/**
 * Parses "product:major.minor.maint.build". Any component that is absent or not numeric stays -1.
 */
public class OWVersionNumber {

	public String productCode = null;
	public int major = -1;
	public int minor = -1;
	public int maint = -1;
	public int build = -1;

	public OWVersionNumber(String productCodeAndVersion) {
		// ':' and '.' both split tokens, so "APP:1.2" and "APP.1.2" parse alike. A non-numeric
		// token stops parsing: "APP:1.x.3" gives major 1, with minor, maint and build at -1.
		StringTokenizer st = new StringTokenizer(productCodeAndVersion, ":.");
		// Get productCode
		if (st.hasMoreTokens()) this.productCode = st.nextToken();
		// Get rest of version components - if using valid versioning schema
		{
			Integer n=null;
			try{
				if (st.hasMoreTokens()) {
					n = Integer.valueOf(st.nextToken());
					this.major = n.intValue();
					if (st.hasMoreTokens()) {
						n = Integer.valueOf(st.nextToken());
						this.minor = n.intValue();
						if (st.hasMoreTokens()) {
							n = Integer.valueOf(st.nextToken());
							this.maint = n.intValue();
							if (st.hasMoreTokens()) {
								n = Integer.valueOf(st.nextToken());
								this.build = n.intValue();
							}
						}
					}
				}
			}catch (NumberFormatException e){
				// just continue with the default -1 values for any remaining components
			}
		}
	}
	
	/**
	 * Always prints '.' separators and stops at the first negative component, so "APP:1.2" prints
	 * "APP.1.2". A null product code prints "null".
	 */
	@Override public String toString(){
		StringBuffer sb = new StringBuffer(20); // initial capacity; grows if needed
		sb.append(this.productCode);
		if (this.major>=0){
			sb.append('.').append(this.major);
			if (this.minor>=0){
				sb.append('.').append(this.minor);
				if (this.maint>=0){
					sb.append('.').append(this.maint);
					if (this.build>=0){
						sb.append('.').append(this.build);
					}
				}
			}
		}
		return sb.toString();
	}
	
	public boolean isValid() {
		// A product code needs at least two characters.
		return productCode!=null && productCode.length()>1;
	}
	
	public boolean isFull(){
		if (isValid()) return this.build>=0;
		else return false;
	}
	
	public void dropBuild(){
		this.build=-1;
	}
	
	/**
	 * True when any entry matches. An empty list gives false.
	 */
	public boolean isMatch(List versions){
		for (int i = 0; i < versions.size(); i++)
		{
			OWVersionNumber cur = (OWVersionNumber)versions.get(i);
			if( this.isMatch(cur) ) return true;
		}
		return false;
	}
	
	/**
	 * A -1 on either side acts as a wildcard for that component and all later ones, so "APP.1"
	 * matches "APP.1.5.2". Different product codes never match.
	 */
	public boolean isMatch(OWVersionNumber comp){
		// Check:
		// product codes must match exactly
		if( !this.isValid() || !comp.isValid() ){
			return false;
		}
		if( !this.productCode.equals(comp.productCode) ){
			return false;
		}
		// !major implies !minor, !maint, !build (...)
		if( this.major<0 || comp.major<0 ) return true;
		if( this.major != comp.major ) return false;
		
		// !minor implies !maint, !build (...)
		if( this.minor<0 || comp.minor<0 ) return true;
		if( this.minor != comp.minor ) return false;
		
		// !maint implies !build
		if( this.maint<0 || comp.maint<0 ) return true;
		if( this.maint != comp.maint ) return false;
		
		// finally, !build shall complete the presumably match entry  
		if( this.build<0 || comp.build<0 ) return true;
		if( this.build != comp.build ) return false;
		
		return true;
	}
	
	public boolean equals(List versions){
		for (int i = 0; i < versions.size(); i++)
		{
			OWVersionNumber cur = (OWVersionNumber)versions.get(i);
			if( this.equals(cur) ) return true;
		}
		return false;
	}
	
	/**
	 * Unlike isMatch, -1 matches only -1. "APP.1" does not equal "APP.1.5", but it does equal
	 * "APP.1".
	 */
	public boolean equals(OWVersionNumber comp){
		// Verify:
		// product codes must match exactly
		if( !this.isValid() || !comp.isValid() ){
			return false;
		}
		if( !this.productCode.equals(comp.productCode) ){
			return false;
		}
		// Compare each category; stop with a match once both entries leave it unspecified
		if( this.major<0 && comp.major<0 ) return true;
		if( this.major != comp.major ) return false;
		
		if( this.minor<0 && comp.minor<0 ) return true;
		if( this.minor != comp.minor ) return false;
		
		if( this.maint<0 && comp.maint<0 ) return true;
		if( this.maint != comp.maint ) return false;
		
		if( this.build<0 && comp.build<0 ) return true;
		if( this.build != comp.build ) return false;
		
		return true;
	}
	
	public boolean isLessThan(List from){
		for(int i=0; i<from.size(); i++)
			if( this.isLessThan( (OWVersionNumber)from.get(i) ) )
				return true;
		return false;
	}
	/**
	 * Gives false for different product codes, for equal versions, and when a -1 is reached before
	 * any difference. So "APP.1.2" is neither less nor greater than "APP.1".
	 */
	public boolean isLessThan(OWVersionNumber comp){
		// Verify:
		// product codes must match exactly
		if( !this.isValid() || !comp.isValid() ){
			return false;
		}
		if( !this.productCode.equals(comp.productCode) ){
			return false;
		}
		// -1 in either entry on a category ends the comparison as "not less"
		if( this.major<0 || comp.major<0 ) return false;
		if( this.major<comp.major ) return true;
		if( this.major > comp.major ) return false;
		
		if( this.minor<0 || comp.minor<0 ) return false;
		if( this.minor<comp.minor ) return true;
		if( this.minor>comp.minor ) return false;
		
		if( this.maint<0 || comp.maint<0 ) return false;
		if( this.maint<comp.maint ) return true;
		if( this.maint>comp.maint ) return false;
		
		if( this.build<0 || comp.build<0 ) return false;
		if( this.build<comp.build ) return true;
		
		return false;
	}

	public boolean isGreaterThan(List from){
		for(int i=0; i<from.size(); i++)
			if( this.isGreaterThan( (OWVersionNumber)from.get(i) ) )
				return true;
		return false;
	}
	public boolean isGreaterThan(OWVersionNumber comp){
		// Verify:
		// product codes must match exactly
		if( !this.isValid() || !comp.isValid() ){
			return false;
		}
		if( !this.productCode.equals(comp.productCode) ){
			return false;
		}
		// -1 in either entry on a category ends the comparison as "not greater"
		if( this.major<0 || comp.major<0 ) return false;
		if( this.major>comp.major ) return true;
		if( this.major<comp.major ) return false;
		
		if( this.minor<0 || comp.minor<0 ) return false;
		if( this.minor>comp.minor ) return true;
		if( this.minor<comp.minor ) return false;
		
		if( this.maint<0 || comp.maint<0 ) return false;
		if( this.maint>comp.maint ) return true;
		if( this.maint<comp.maint ) return false;
		
		if( this.build<0 || comp.build<0 ) return false;
		if( this.build>comp.build ) return true;
		
		return false;
	}
	
	
}
