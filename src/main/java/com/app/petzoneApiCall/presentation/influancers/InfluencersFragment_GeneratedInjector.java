/*
 * Declares one method that takes an InfluencersFragment to inject its dependencies.
 */
package com.app.petzoneApiCall.presentation.influancers;

public interface InfluencersFragment_GeneratedInjector {
  void injectInfluencersFragment(InfluencersFragment influencersFragment);
}
