/*
 * Builds a feedback dialog from a layout, checks that six child views exist, and sets up a sender
 * that bundles a Realtime Database reference under "users", a Firestore instance and a progress
 * dialog. onClick handles close and submit. With no rating it shows a prompt, with five stars it
 * opens the store, and otherwise it checks the network and the note length, builds a field map and
 * queues it as a Firestore write to a document named from the date and a push id. The sender's a
 * field caches that push id across submits. TaskContinuationAction dismisses the progress dialog,
 * shown before the write, when the write task succeeds or fails.
 */
package app.ui;

import app.binding.ComponentContainer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.admob.AppStatePreferences;
import app.alert.AlertDialogBuilder;
import app.dbutil.Checks;
import app.dbutil.PathValidation;
import app.dbutil.PushKeyGenerator;
import androidx.appcompat.app.AlertDialog;
import app.executor.Continuations;
import app.executor.TaskExecutors;
import app.holder.ValueHolder;
import app.mutation.FieldSelection;
import app.mutation.FieldTransformEntry;
import app.mutation.PatchWrite;
import app.mutation.SetWrite;
import app.mutation.WritePrecondition;
import app.queue.QueuedTask;
import app.snapshot.NodeKey;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.reflect.x_2;
import com.google.firebase.firestore.B_2;
import com.google.firebase.firestore.F_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.I_2;
import com.google.firebase.firestore.core.UserData$Source;
import com.google.firebase.messaging.r_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.task.TaskContinuationAction;

/**
 * Feedback dialog. A five-star rating sends the user to the store listing. Lower ratings with a
 * written note are stored under "feedback" in Firestore.
 */
public class RateUsDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Built in onCreateDialog. onClick compares clicked views against its close icon and submit
     * button and reads the note field from it.
     */
    public ComponentContainer binding;
    /**
     * Kept across submits and updated only when a package lookup succeeds.
     */
    public String appVersion;
    /**
     * The same dialog returned by onCreateDialog. The store path and the stored-feedback path both
     * dismiss it directly.
     */
    public AlertDialog alertDialog;
    /**
     * 0 until a star is chosen. A value of 5 takes the store path, and any other positive value
     * takes the stored-feedback path.
     */
    public int rating;
    public Context context;
    /**
     * Created once per dialog in onCreateDialog. Its a field keeps the push id between submits, b
     * holds Firestore, c the progress dialog and d the database reference.
     */
    public r_2 feedbackSender;

    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Used for some of the toast strings in onClick.
        this.context = context;
    }


    @Override
    public final void onClick(View v) {
        // Views are matched against the binding's own close icon and submit button.
        if (v.equals(binding.ivClose)) {
            // Closing leaves rating and the note text as they are.
            if (getDialog() != null)
                getDialog().dismiss();
        } else if (v.equals(binding.submitButton)) {
            // A rating of 0 means no star has been chosen. It is set back to 0 after each stored
            // submit.
            if (rating <= 0) {
                Toast.makeText(requireActivity(), getResources().getString(2131886286), Toast.LENGTH_SHORT).show();
            } else if (rating == 5) {

                // The package name builds both store URIs, so the listing opened is always this
                // app's own.
                Context packageContext = requireActivity();
                try {
                    // Tries the store app first. If no activity handles that URI, the web listing
                    // is opened instead.
                    packageContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageContext.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    packageContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageContext.getPackageName())));
                }
                // rating is not reset here, so submitting again after reopening still goes to the
                // store.
                alertDialog.dismiss();
            } else {
                // This timestamp, with the sender's push id, becomes the document id. It holds no
                // '/', so "feedback/<date>_<push id>" has two segments.
                String date = new SimpleDateFormat("yyyy:MM:dd_HH:mm:ss").format(Calendar.getInstance().getTime());
                // Release string of the running Android version, later sent as "OS Version".
                String oSVersion = Build.VERSION.RELEASE;
                PackageManager manager = requireActivity().getPackageManager();
                try {
                    PackageInfo info = manager.getPackageInfo(requireActivity().getPackageName(), 0);
                    // If the lookup fails, appVersion keeps its previous value, which is null at
                    // first.
                    appVersion = info.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The network check comes before the length check, so an offline user sees the
                // network message even when the note is too short.
                ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // With no active network the method stops before validation or any write, and the
                // dialog stays open.
                if (activeNetwork == null) {
                    Toast.makeText(requireActivity(), context.getResources().getString(2131886479), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The note must have at least 10 characters after trimming, but the untrimmed text
                // is what gets sent.
                if (binding.edtFeedback.getText().toString().trim().length() < 10) {
                    Toast.makeText(requireActivity(), context.getResources().getString(2131886157), Toast.LENGTH_SHORT).show();
                } else {
                    FragmentActivity requireActivity = requireActivity();
                    r_2.j(requireActivity);
                    // This is the sender built in onCreateDialog. Its fields drive the push id,
                    // the Firestore write and the progress dialog.
                    r_2 sender = feedbackSender;
                    Context requireActivity2 = requireActivity();
                    // Starts as the cached appVersion and is replaced below when a fresh lookup
                    // succeeds.
                    String version = appVersion;
                    String description = binding.edtFeedback.getText().toString();

                    // Example: manufacturer "Maker" with model "Maker X1" gives r_2.e("Maker X1"),
                    // and model "X1" gives r_2.e("Maker") + " X1".
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    // Avoids a doubled brand name when the model already starts with the
                    // manufacturer.
                    String deviceModel = model.startsWith(manufacturer)
                            ? r_2.e(model)
                            : r_2.e(manufacturer) + " " + model;
                    // Stored as text, so rating 3 becomes "3".
                    String rateStar = String.valueOf(rating);
                    ((ProgressDialog) sender.c).show();

                    // Generate a push id for this sender if none is stored yet
                    if (TextUtils.isEmpty((String) sender.a)) {
                        com.google.firebase.database.r_2 childReference = (com.google.firebase.database.m_2) sender.d;
                        long currentTimeMillis = childReference.a.c.millis();
                        Random random = PushKeyGenerator.random;
                        String pushId;
                        // One class-wide lock keeps the last timestamp and the random state
                        // consistent across threads.
                        synchronized (PushKeyGenerator.class) {
                            // Compared before lastTimestamp is overwritten, so it tells whether
                            // the previous id was made in this same millisecond.
                            boolean sameTimestamp = currentTimeMillis == PushKeyGenerator.lastTimestamp;
                            PushKeyGenerator.lastTimestamp = currentTimeMillis;
                            // The first 8 characters encode the time in base 64, most significant
                            // digit first, so ids sort by creation time. Example: 64 ms gives
                            // "------0-", because 64 = 1×64 + 0, index 0 is '-' and index 1 is
                            // '0'.
                            char[] charArray = new char[8];
                            StringBuilder sb = new StringBuilder(20);
                            for (int i = 7; i >= 0; i--) {
                                charArray[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (currentTimeMillis % 64L));
                                currentTimeMillis /= 64L;
                            }
                            // Eight base-64 digits hold 48 bits, and a larger timestamp fails this
                            // check.
                            Checks.check(currentTimeMillis == 0L);
                            sb.append(charArray);
                            if (sameTimestamp) {
                                // Same millisecond as the last id: increment the random part
                                for (int i = 11; i >= 0; i--) {
                                    // lastRandomChars keeps the previous id's 12 random digits,
                                    // each 0 to 63, and this branch builds on them.
                                    int[] lastChars = PushKeyGenerator.lastRandomChars;
                                    int current = lastChars[i];
                                    // The suffix is treated as a 12-digit base-64 number: a 63
                                    // rolls over to 0 and carries left. For example, [.., 5, 63]
                                    // becomes [.., 6, 0], which keeps ids unique and ordered
                                    // within one millisecond.
                                    if (current != 63) {
                                        lastChars[i] = current + 1;
                                        break;
                                    }
                                    // If all twelve digits are 63, every one wraps to 0 and the
                                    // loop ends without a break.
                                    lastChars[i] = 0;
                                }
                            } else {
                                // A new millisecond starts a fresh random suffix.
                                for (int i = 0; i < 12; i++) {
                                    // nextInt(64) keeps each digit inside the 64-character
                                    // alphabet used below.
                                    PushKeyGenerator.lastRandomChars[i] = PushKeyGenerator.random.nextInt(64);
                                }
                            }
                            // The random digits follow the time part, so the id reads time first
                            // and then the suffix.
                            for (int i = 0; i < 12; i++) {
                                sb.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt(PushKeyGenerator.lastRandomChars[i]));
                            }
                            // 8 time characters plus 12 random ones.
                            Checks.check(sb.length() == 20);
                            pushId = sb.toString();
                        }
                        // The 20-character id becomes a child key under the "users" reference held
                        // in sender.d.
                        NodeKey childKey = NodeKey.fromString(pushId);
                        com.google.firebase.database.core.h_2 childPath = childReference.b.e(childKey);
                        com.google.firebase.database.core.view.h_2 defaultParams = com.google.firebase.database.core.view.h_2.f;
                        // This block only runs while sender.a is empty, so the value set here is
                        // kept for every later submit through this sender.
                        sender.a = childPath.isEmpty() ? null : childPath.i().a;
                    }
                    try {
                        // The version is read again into a local. If this fails, the earlier
                        // appVersion value is sent.
                        version = requireActivity2.getPackageManager().getPackageInfo(requireActivity2.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // These keys become the field names of the stored document.
                    HashMap feedbackData = new HashMap<>();
                    feedbackData.put("App Version", version);
                    feedbackData.put("Description", description);
                    feedbackData.put("Device Model", deviceModel);
                    feedbackData.put("Date", date);
                    feedbackData.put("OS Version", oSVersion);
                    feedbackData.put("Rate Star", rateStar);
                    // This value is fixed, so every record from this dialog carries the same "From
                    // Screen".
                    feedbackData.put("From Screen", "Setting Screen");

                    // Build the document reference "feedback/<date>_<push id>"
                    B_2 collection = ((FirebaseFirestore) sender.b).a("feedback");
                    com.bumptech.glide.d_2.a(date, "Provided document path must not be null.");
                    com.google.firebase.firestore.model.n_2 collectionPath = collection.a.e;
                    com.google.firebase.firestore.model.e_2 dateSegments = com.google.firebase.firestore.model.n_2.l(date + "_" + sender.a);
                    // A new list is built, so the collection path's own segments stay unchanged.
                    ArrayList segments = new ArrayList<>(collectionPath.a);
                    segments.addAll(dateSegments.a);
                    com.google.firebase.firestore.model.n_2 documentPath = (com.google.firebase.firestore.model.n_2) collectionPath.f(segments);
                    // Document paths alternate collection and id, so the segment count must be
                    // even.
                    if (documentPath.a.size() % 2 != 0) {
                        throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                                + documentPath.d() + " has " + documentPath.a.size());
                    }
                    // The key wraps the checked two-segment path that both mutation kinds below
                    // are built on.
                    com.google.firebase.firestore.model.h_2 documentKey = new com.google.firebase.firestore.model.h_2(documentPath);
                    FirebaseFirestore firestore = collection.b;
                    // A fixed options value. Its a flag decides which parsing branch runs, and its
                    // b field supplies the mask.
                    F_2 options = F_2.c;
                    com.bumptech.glide.d_2.a(options, "Provided options must not be null.");
                    ValueHolder parsedData;
                    // Merge options take the field-mask path. Otherwise the whole map is written
                    // as a full set.
                    if (options.a) {
                        I_2 reader = firestore.g;
                        FieldSelection mask = options.b;
                        // The accumulator collects field paths in c and transforms in d while the
                        // map is parsed.
                        x_2 accumulator = new x_2(UserData$Source.MergeSet);
                        com.google.firebase.firestore.model.m_2 value = reader.a(feedbackData,
                                new com.bumptech.glide.manager.p_2(accumulator, com.google.firebase.firestore.model.k_2.c,
                                false, 5));
                        HashSet fieldPaths = (HashSet) accumulator.c;
                        ArrayList transforms = (ArrayList) accumulator.d;
                        if (mask != null) {
                            Set maskedFields = mask.fields;
                            // Every masked field must appear in the data or in a transform
                            maskCheck: for (com.google.firebase.firestore.model.k_2 maskedField : (Set<com.google.firebase.firestore.model.k_2>) maskedFields) {
                                for (com.google.firebase.firestore.model.k_2 fieldPath : (HashSet<com.google.firebase.firestore.model.k_2>) fieldPaths) {
                                    if (maskedField.i(fieldPath)) {
                                        continue maskCheck;
                                    }
                                }
                                for (FieldTransformEntry transform : (ArrayList<FieldTransformEntry>) transforms) {
                                    if (maskedField.i(transform.fieldPath)) {
                                        continue maskCheck;
                                    }
                                }
                                // Raised for the first masked field that matches neither a parsed
                                // data path nor a transform.
                                throw new IllegalArgumentException("Field '" + maskedField.d()
                                        + "' is specified in your field mask but not in your input data.");
                            }
                            // Only transforms under a masked field are kept, and the rest are
                            // dropped from the write.
                            ArrayList maskedTransforms = new ArrayList<>();
                            for (FieldTransformEntry transform : (ArrayList<FieldTransformEntry>) transforms) {
                                com.google.firebase.firestore.model.k_2 transformPath = transform.fieldPath;
                                for (com.google.firebase.firestore.model.k_2 maskedField : (Set<com.google.firebase.firestore.model.k_2>) maskedFields) {
                                    if (maskedField.i(transformPath)) {
                                        maskedTransforms.add(transform);
                                        break;
                                    }
                                }
                            }
                            // The transform list is wrapped unmodifiable, so later code cannot
                            // change what the write carries.
                            parsedData = new ValueHolder(value, 17, mask, Collections.unmodifiableList(maskedTransforms));
                        } else {
                            // With no explicit mask, the mask is every field path present in the
                            // data.
                            parsedData = new ValueHolder(value, 17, new FieldSelection(fieldPaths), Collections.unmodifiableList(transforms));
                        }
                    } else {
                        I_2 reader = firestore.g;
                        // The Set source parses the map for a full overwrite. Only the transform
                        // list is kept, and the mask stays null.
                        x_2 accumulator = new x_2(UserData$Source.Set);
                        com.google.firebase.firestore.model.m_2 value = reader.a(feedbackData,
                                new com.bumptech.glide.manager.p_2(accumulator, com.google.firebase.firestore.model.k_2.c,
                                false, 5));
                        parsedData = new ValueHolder(value, 17, null, Collections.unmodifiableList((ArrayList) accumulator.d));
                    }
                    WritePrecondition precondition = WritePrecondition.NONE;
                    // second holds the mask chosen above, which is null after the full-set branch.
                    FieldSelection parsedMask = (FieldSelection) parsedData.second;
                    // A mask produces a patch that touches only the masked fields. Without a mask
                    // the document is set as a whole.
                    List mutations = Collections.singletonList(parsedMask != null
                            ? new PatchWrite(documentKey, (com.google.firebase.firestore.model.m_2) parsedData.first, parsedMask, precondition, (List) parsedData.third)
                            : new SetWrite(documentKey, (com.google.firebase.firestore.model.m_2) parsedData.first, precondition, (List) parsedData.third));
                    // The client is read from the provider only after clientProvider.B() has run
                    // under the same lock.
                    x_2 clientProvider = firestore.i;
                    Task task;
                    // Access to the client goes through this lock. The write is queued, and its
                    // result arrives through the completion source.
                    synchronized (clientProvider) {
                        clientProvider.B();
                        com.google.firebase.firestore.core.o_2 client = (com.google.firebase.firestore.core.o_2) clientProvider.c;
                        synchronized (client.d.a) {}
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        // The completion source goes with the queued work, and task is the
                        // source's task, which finishes when that work completes it.
                        QueuedTask writeTask = new QueuedTask(client, 29, mutations, source);
                        client.d.c(writeTask);
                        task = source.getTask();
                    }
                    // The continuation runs on the thread that completes the task. The success
                    // and failure action receives the sender and the context.
                    TaskContinuationAction dismissAction = new TaskContinuationAction(1, sender, requireActivity2);
                    // Because one object is both listeners, the progress dialog is dismissed
                    // whichever way the write ends.
                    task.continueWith(TaskExecutors.DIRECT, Continuations.VOID_RESULT).addOnSuccessListener(dismissAction).addOnFailureListener(dismissAction);
                    // The form is cleared right after queueing, without waiting for the write.
                    // Rating returns to 0 so the next submit needs a new choice.
                    alertDialog.dismiss();
                    // The feedback area is hidden and the message and note texts are emptied, so
                    // the next opening starts blank.
                    binding.feedbackLayout.setVisibility(View.GONE);
                    binding.messageText.setText("");
                    binding.edtFeedback.setText("");
                    rating = 0;
                    // The bar is reset too, so what it shows matches rating 0.
                    binding.ratingBar.setRating(0.0f);
                }
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog. Only the close icon or a
        // submit path that dismisses it does.
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        // Inflated with a null parent. The root must be a RelativeLayout for the cast further
        // down.
        View rootView = LayoutInflater.from(requireActivity()).inflate(2131558504, null);
        builder.params.view = rootView;
        // i always holds the id being looked up next, so the exception names the first view that
        // is missing.
        int i = 2131361969;
        AppCompatButton btnSubmit = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361969);
        if (btnSubmit != null) {
            i = 2131362090;
            EditText edtFeedback = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362090);
            if (edtFeedback != null) {
                i = 2131362184;
                ImageView ivClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362184);
                if (ivClose != null) {
                    i = 2131362258;
                    LinearLayout llRateBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362258);
                    if (llRateBar != null) {
                        i = 2131362601;
                        RatingBar ratingBar = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362601);
                        if (ratingBar != null) {
                            i = 2131362908;
                            TextView txtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362908);
                            if (txtTitle != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) rootView;

                                // The binding is filled before any listener is set, since onClick
                                // reads its views.
                                this.binding = new ComponentContainer(btnSubmit, edtFeedback, ivClose, llRateBar, ratingBar, txtTitle);
                                FragmentActivity activity = requireActivity();
                                r_2 sender = new r_2();
                                com.google.firebase.database.o_2 database = com.google.firebase.database.o_2.a();
                                synchronized (database) {
                                    // The instance is created lazily under the database lock so
                                    // every caller gets the same one.
                                    if (database.c == null) {
                                        database.c = com.google.firebase.database.core.m_2.a(database.b, database.a);
                                    }
                                }
                                // The path string is validated before it becomes a path object.
                                PathValidation.validateRootPath("users");
                                com.google.firebase.database.core.h_2 usersPath = new com.google.firebase.database.core.h_2("users");
                                com.google.firebase.database.core.k_2 repo = database.c;
                                // Reference to "users" in the Realtime Database, used when
                                // building the push id.
                                sender.d = new com.google.firebase.database.m_2(repo, usersPath);
                                // The Firestore instance that onClick writes the feedback document
                                // through.
                                sender.b = FirebaseFirestore.b();
                                AppStatePreferences.initialize(activity);
                                ProgressDialog progressBarHelper = new ProgressDialog(activity);
                                sender.c = progressBarHelper;
                                // The progress dialog stays indeterminate, as it only shows that
                                // the write is pending.
                                progressBarHelper.setMessage("Please Wait,some time...");
                                progressBarHelper.setIndeterminate(true);
                                // The user cannot cancel the progress dialog.
                                progressBarHelper.setCancelable(false);
                                // Assigned once every sender field is set and before the click
                                // listeners are attached, so onClick always sees a complete
                                // sender.
                                feedbackSender = sender;
                                binding.ivClose.setOnClickListener(this);
                                binding.submitButton.setOnClickListener(this);
                                // The rating bar's listener is given this fragment.
                                binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                                // A failure here is only logged, and the dialog is still built.
                                try {
                                    binding.edtFeedback.setScroller(new Scroller(requireActivity()));
                                    binding.edtFeedback.setVerticalScrollBarEnabled(true);
                                    binding.edtFeedback.setMovementMethod(new ScrollingMovementMethod());
                                    binding.edtFeedback.setOnTouchListener(new ViewTouchListener(0));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                alertDialog = builder.create();
                                // The dialog itself is also made non-cancelable, matching
                                // setCancelable in onCreate.
                                alertDialog.setCancelable(false);
                                // A transparent window background lets the layout's own background
                                // show.
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                return alertDialog;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog window exists by now, so it can be sized here.
            dialog.getWindow().setDimAmount(0.9f);
            // Width and height both wrap the content, so the dialog is only as large as its
            // layout.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
