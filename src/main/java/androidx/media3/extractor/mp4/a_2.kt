/*
 * Gathers many small stateless callbacks in one class whose only state is mode. apply, f, g and
 * the Task form of then pick their body from mode, and the other methods ignore it. apply converts
 * cue timings, work-info lists, media-type parameter strings, crash reports and messaging
 * extensions, while g reports facts about the app or device as strings for library version
 * components. f builds the installations or messaging component, and the remaining continuations
 * and listeners log results or map Task outcomes.
 */
package androidx.media3.extractor.mp4

import android.content.Context
import android.os.Build
import android.text.Editable
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.CuesWithTimingSubtitle
import androidx.test.internal.platform.ServiceLoaderWrapper
import androidx.test.platform.io.FileTestStorage
import androidx.work.impl.model.WorkSpec
import com.bradezo.suratyasindantahlil.MainActivity
import com.firebase.ui.auth.AuthUI
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.common.collect.ImmutableMultiset
import com.google.common.net.MediaType
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.encoders.proto.ProtobufEncoder
import com.google.firebase.inappmessaging.internal.Logging
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

// Shared stateless callback; [mode] picks the body where one interface serves several call sites.
class a_2(@JvmField val mode: Int) : Function<Any?, Any?>, ServiceLoaderWrapper.Factory<Any>,
	androidx.arch.core.util.Function<Any?, Any?>, ActivityResultCallback<Any?>, OnCompleteListener<Any?>,
	Continuation<Any?, Any?>, TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator,
	TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor,
	Deferred.DeferredHandler<Any?>, Transformer<Any?, Any?>, OnSuccessListener<Any?>, ComponentFactory<Any>,
	SuccessContinuation<Any?, Any?>, FirebaseAppLifecycleListener {
	
	/**
	 * Every call returns a new FileTestStorage, so callers never share one instance.
	 */
	override fun a(): Any {
		return FileTestStorage()
	}
	
	override fun apply(o: Any?): Any? {
		return when (mode) {
			// Mode 0 only casts, so a value that is not a Track fails here with a
			// ClassCastException.
			0 -> o as Track
			1 -> {
				val timing = o as CuesWithTiming
				CuesWithTimingSubtitle.c
				val startTimeUs = timing.b
				// The sentinel Long.MIN_VALUE + 1 maps to 0, so a cue with that start time is
				// placed at zero; any other start time passes through unchanged.
				if (startTimeUs == -9223372036854775807L) 0L else startTimeUs
			}
			3 -> {
				WorkSpec.x
				// A null list yields null rather than an empty list; otherwise each entry maps
				// through its a() in the same order.
				val list = o as List<*>?
				list?.map { (it as WorkSpec.WorkInfoPojo).a() }
			}
			12 -> {
				var s = o as String
				// Values that are not plain tokens are quoted, escaping CR, backslash and quote.
				if (!MediaType.g.n(s) || s.isEmpty()) {
					// For example, a"b becomes "a\"b" wrapped in quotes, and an empty string
					// becomes just a pair of quotes; the extra 16 only sizes the buffer at the
					// start.
					val builder = StringBuilder(s.length + 16)
					builder.append('"')
					for (i in 0 until s.length) {
						val ch = s[i]
						if (ch == '\r' || ch == '\\' || ch == '"') {
							builder.append('\\')
						}
						builder.append(ch)
					}
					s = builder.append('"').toString()
				}
				s
			}
			// Mode 13 passes the whole collection to ImmutableMultiset.l.
			13 -> ImmutableMultiset.l(o as Collection<*>)
			20 -> {
				val report = o as CrashlyticsReport
				DataTransportCrashlyticsReportSender.c
				// The report is serialized as JSON text and then encoded as UTF-8 bytes.
				CrashlyticsReportJsonTransform.a.b(report).toByteArray(Charset.forName("UTF-8"))
			}
			26 -> {
				val extension = o as MessagingClientEventExtension
				val encoder: ProtobufEncoder = ProtoEncoderDoNotUse.a
				val stream = ByteArrayOutputStream()
				// If encoding throws IOException, the exception is dropped and whatever bytes
				// reached the stream before it are returned.
				try {
					encoder.a(extension, stream)
				} catch (e: IOException) {
				}
				stream.toByteArray()
			}
			else -> (o as PerfMetric).s()
		}
	}
	
	/**
	 * Returns the registrar's components list as it comes, with no filtering here.
	 */
	override fun b(registrar: ComponentRegistrar): List<Component<*>> {
		return registrar.components
	}
	
	/**
	 * An absolute size is replaced by a ClampedCornerSize built from its a value; every other kind
	 * of corner size is returned as the same object.
	 */
	override fun c(size: CornerSize): CornerSize {
		MaskableFrameLayout.d
		if (size is AbsoluteCornerSize) {
			return ClampedCornerSize(size.a)
		}
		return size
	}
	
	override fun d(o: Any?) {
		MainActivity.requestCode
	}
	
	override fun e(editable: Editable?): Int {
		TextInputLayout.T0
		// A null editable counts as length 0.
		return editable?.length ?: 0
	}
	
	override fun f(container: ComponentContainer): Any {
		return when (mode) {
			// Mode 22 builds the installations component; any other mode builds the messaging
			// component.
			22 -> FirebaseInstallationsRegistrar.a(container)
			else -> FirebaseMessagingRegistrar.a(container)
		}
	}
	
	override fun g(context: Context): String {
		return when (mode) {
			14 -> {
				val applicationInfo = context.applicationInfo
				// Missing application info gives an empty string rather than a number.
				if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
			}
			15 -> {
				val applicationInfo = context.applicationInfo
				// minSdkVersion exists on ApplicationInfo only from API 24, so older devices give
				// an empty string, just as missing info does.
				if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString() else ""
			}
			16 -> {
				val sdk = Build.VERSION.SDK_INT
				// Order decides ties, so a device reporting both television and watch features
				// yields "tv". Automotive is checked only from API 23 and embedded only from API
				// 26, and a device matching none yields an empty string.
				when {
					context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
					context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
					sdk >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
					sdk >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
					else -> ""
				}
			}
			else -> {
				// With no recorded installer the result is empty; otherwise the package name goes
				// through FirebaseCommonRegistrar.a.
				val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
				if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
			}
		}
	}
	
	override fun h(provider: Provider<Any?>) {
	}
	
	override fun i(e: Exception?) {
	}
	
	override fun onComplete(task: Task<Any?>) {
		MainActivity.requestCode
		// A failed task logs its exception as a warning; success logs the token at debug level.
		if (!task.isSuccessful) {
			Log.w("MainActivity", "Fetching FCM registration token failed", task.exception)
		} else {
			Log.d("MainActivity", "FCM Token: " + (task.result as String) + " ")
		}
	}
	
	override fun onSuccess(o: Any?) {
		Logging.b("Starting InAppMessaging runtime with Installation ID " + (o as String))
	}
	
	/**
	 * Ignores its input and always returns an already completed task whose result is null.
	 */
	override fun then(o: Any?): Task<Any?> {
		return Tasks.forResult(null)
	}
	
	override fun then(task: Task<Any?>): Any? {
		return when (mode) {
			6 -> {
				AuthUI.c
				val exception = task.exception
				// Status code 16 is logged and turned into a null result. Any other failure
				// reaches task.result, which rethrows it wrapped in a RuntimeExecutionException.
				if (exception is ApiException && exception.statusCode == 16) {
					Log.w(
						"AuthUI",
						"Could not disable auto-sign in, maybe there are no SmartLock accounts available?",
						exception,
					)
					null
				} else {
					task.result as Void?
				}
			}
			7 -> {
				AuthUI.c
				// Mode 7 tests the exception's cause, not the exception itself, and returns null
				// without logging when that cause is an ApiException with code 16.
				val cause = task.exception?.cause
				if (cause !is ApiException || cause.statusCode != 16) task.result as Void? else null
			}
			8 -> {
				if (!task.isSuccessful) {
					// A failed task's exception is carried into a new failed task. A successful
					// empty list gives a null result; otherwise only the first entry is kept.
					Tasks.forException<Any?>(task.exception)
				} else {
					val result = task.result as List<*>
					if (result.isEmpty()) Tasks.forResult(null) else Tasks.forResult(result[0] as String)
				}
			}
			// Mode 23 returns 403 and every other mode returns -1, without looking at the task.
			23 -> 403
			else -> -1
		}
	}
	
}
