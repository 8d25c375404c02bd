/*
 * Receives the result of a visit request for a SetupVisitJob and, on success, copies the visit
 * hash, visitor hash and country id into the request interceptor's static tokens and the
 * application's shared preferences. Failures are only logged, leaving any earlier tokens in place.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {

	final SetupVisitJob job;

	public VisitCallback(SetupVisitJob job) {
		this.job = job;
	}

	@Override
	public void success(Visit visit, Response response) {
		handleVisit(visit, response);
	}

	/**
	 * Nothing is stored unless the visit has a non-blank hash; visitor and country are then saved
	 * independently, each only when non-blank, and the refresh timer is updated right after the
	 * visit token is saved.
	 */
	public void handleVisit(Visit visit, Response response) {
		// Save the visit hash
		if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
			UdemyAPIRequestInterceptor.visitToken = visit.getHash();
			job.application.addToSharedPref("com.udemy.android.sa.socialAndGeolocatedA.visit", UdemyAPIRequestInterceptor.visitToken);
			SetupVisitJob.updateVisitRefreshTimer(job.application);
			if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
				UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
				job.application.addToSharedPref("com.udemy.android.sa.socialAndGeolocatedA.visitor", UdemyAPIRequestInterceptor.visitorToken);
			}
			if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
				job.application.addToSharedPref("com.udemy.android.sa.socialAndGeolocatedA.country", visit.getCountry().getId());
			}
		}
	}
	
	@Override
	public void failure(RetrofitError e) {
		L.e(e);
	}
}
