package entidad;

/**
 * One onboarding page: a title, a description and a drawable resource id.
 */
public class OnboardingItem {
    private String title;
    private String description;
    private int image;

    public OnboardingItem(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
