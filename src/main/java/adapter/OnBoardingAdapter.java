/*
 * Supplies onboarding pages, one OnboardingItem per page. Each bound holder sets a title, a
 * description and an image resource from its item. The list is held by reference, so items added
 * to it appear only after the caller notifies the adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirex.manantial.R;

import entidad.OnboardingItem;

import java.util.List;

public class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.OnboardingViewHolder> {
    private List<OnboardingItem> onboardingItems;
    public OnBoardingAdapter(List<OnboardingItem> onboardingItems) {
        this.onboardingItems = onboardingItems;
    }

    @Override
    public OnboardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnboardingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_container_onboard,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(OnboardingViewHolder holder, int position) {
        // Hands all binding to the holder, which reuses the view lookups done once in its
        // constructor.
        holder.setOnboardingData(onboardingItems.get(position));
    }

    @Override
    public int getItemCount() {
        return onboardingItems.size();
    }

    class OnboardingViewHolder extends RecyclerView.ViewHolder {
        private TextView textBoarding,subTextBoarding;
        private ImageView imageOnboarding;

        OnboardingViewHolder(View itemView){
            super(itemView);
            textBoarding = itemView.findViewById(R.id.textBoarding);
            subTextBoarding = itemView.findViewById(R.id.subTextBoarding);
            imageOnboarding = itemView.findViewById(R.id.imageOnboarding);
        }

        void setOnboardingData(OnboardingItem onboardingItem){
            textBoarding.setText(onboardingItem.getTitle());
            subTextBoarding.setText(onboardingItem.getDescription());
            // getImage is passed to setImageResource, so it must be a drawable resource id in the
            // app, not a path or a URL.
            imageOnboarding.setImageResource(onboardingItem.getImage());
        }
    }
}
