// Stand-in for the ad library's traffic strategy: it names the main ad site.
package com.ijoysoft.adv.base.traffic;

public interface ITrafficStrategy {
	String getMainAdSite();
}
