// Stand-in for the ad SDK's points callback (the ad service is not rebuilt here).
package cn.waps;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
