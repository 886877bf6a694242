// Stand-in for the ad library's random traffic strategy: it keeps the main ad site.
package com.ijoysoft.adv.base.traffic;

public class RandomTrafficStrategy implements ITrafficStrategy {
	private String mainAdSite;

	public RandomTrafficStrategy setMainAdSite(String mainAdSite) {
		this.mainAdSite = mainAdSite;
		return this;
	}

	public String getMainAdSite() {
		return mainAdSite;
	}
}
