/*
 * Loads the dependants of one beneficiary from the program service and passes the list to the
 * view. Non-403 error responses, transport failures and exceptions thrown while making the call
 * all report the same onNetworkError message. A 403 goes to expiredToken instead.
 */
package ke.co.carepay.mtibaagent.presenters;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.interfaces.BeneficiaryView;
import ke.co.carepay.mtibaagent.models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeneficiaryPresenter {

    private final BeneficiaryView view;
    private final Context context;
    private final MtibaApplication mApp;

    public BeneficiaryPresenter(MtibaApplication app, Context context, BeneficiaryView view) {
        this.mApp = app;
        this.context = context;
        this.view = view;
    }

    public void onLoadBeneficiaries(Long beneficiaryId) {
        try{
            mApp.getProgramService().getDependants(beneficiaryId).enqueue(new Callback<List<User>>() {

                @Override
                public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                    if(response.isSuccessful()){
                        view.onFinishedLoading(response.body());
                    }else{
                        if (response.code() == 403) {
                            view.expiredToken();
                        }else{
                            // Only this path also shows a toast; the failure path reports to the
                            // view alone.
                            view.onNetworkError("Error loading dependants");
                            Toast.makeText(context, "Error loading dependants", Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<User>> call, Throwable t) {
                    view.onNetworkError("Error loading dependants");
                    t.printStackTrace();
                }
            });
        }catch(Exception ex){
            // Catches exceptions thrown synchronously while building or enqueueing the call.
            // Errors from the request itself arrive in onFailure instead.
            view.onNetworkError("Error loading dependants");
            ex.printStackTrace();
        }
    }

}
