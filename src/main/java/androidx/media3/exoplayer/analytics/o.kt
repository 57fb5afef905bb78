/*
 * Bundles several unrelated callbacks in one class that holds a mode and three untyped slots:
 * target, firstArg and secondArg. Each body casts those slots to the types it needs, so whoever
 * builds an instance must fill them to match the interface it will be called through. The uses are
 * a billing product lookup, a scheduler critical section that stores a transport event, a
 * load-error analytics event, an email-check completion, a rollouts subscriber notification and
 * two Task continuations. Only then reads mode: mode 2 activates fetched remote config and any
 * other mode opens a realtime config HTTP connection.
 */
package androidx.media3.exoplayer.analytics

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.firebase.ui.auth.data.model.Resource
import com.firebase.ui.auth.data.model.User
import com.firebase.ui.auth.ui.email.CheckEmailHandler
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.limurse.iap.BillingService
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Executor
import app.rollouts.RolloutsStateNotifier

// Shared callback holding up to three captured values; [mode] picks the body where one interface serves several call sites.
class o(
	@JvmField val mode: Int,
	@JvmField val target: Any?,
	@JvmField val firstArg: Any?,
	@JvmField val secondArg: Any?,
) : ListenerSet.Event<Any?>, OnCompleteListener<Any?>, Continuation<Any?, Any?>, ProductDetailsResponseListener,
	SynchronizationGuard.CriticalSection<Any?>, OnSuccessListener<Any?> {
	
	/**
	 * Packs a load-error event as mode 0, with the event time in target, the media load data in
	 * firstArg and the exception in secondArg, which is the layout invoke expects; loadEventInfo
	 * and wasCanceled are not kept.
	 */
	constructor(
		eventTime: AnalyticsListener.EventTime,
		loadEventInfo: LoadEventInfo,
		mediaLoadData: MediaLoadData,
		ioException: IOException,
		wasCanceled: Boolean,
	) : this(0, eventTime, mediaLoadData, ioException)
	
	/**
	 * Reads the service from target, the completion function from firstArg and the wanted product
	 * id from secondArg, then calls the completion once at the end: with the first product in list
	 * whose c equals the id, or with null when none matches or the response code is not 0.
	 */
	override fun a(result: BillingResult, list: ArrayList<*>) {
		val billingService = target as BillingService
		@Suppress("UNCHECKED_CAST")
		val done = firstArg as (ProductDetails?) -> Any?
		val sku = secondArg as String
		val responseCode = result.a
		var productDetail: ProductDetails? = null
		if (responseCode == 0) {
			// On a 0 code, before the search, posts a runnable built from the service, true and
			// the response code to the main looper, so it runs later on that thread and not inside
			// this callback.
			Handler(Looper.getMainLooper()).post(com.limurse.iap.b(billingService, true, responseCode))
			val iterator = list.iterator()
			while (iterator.hasNext()) {
				val next = iterator.next() as ProductDetails
				if (next.c == sku) {
					productDetail = next
					break
				}
			}
		} else {
			// Any nonzero code skips the search, so after j is called with the id in its message
			// the completion receives null.
			billingService.j("launchBillingFlow. Failed to get details for sku: $sku")
		}
		done.invoke(productDetail)
	}
	
	/**
	 * Runs inside the guard's critical section and stores the event from secondArg under the
	 * context from firstArg. Only after that does it pass the same context and 1 to the
	 * scheduler's a.a.
	 */
	override fun e(): Any? {
		val defaultScheduler = target as DefaultScheduler
		val eventStore: EventStore = defaultScheduler.d
		val eventInternal = secondArg as EventInternal
		val transportContext = firstArg as TransportContext
		eventStore.X0(transportContext, eventInternal)
		defaultScheduler.a.a(transportContext, 1)
		return null
	}
	
	/**
	 * Dispatches the load-error event to each listener the set hands in, casting the slots back in
	 * the order the secondary constructor packed them.
	 */
	override fun invoke(listener: Any?) {
		val mediaLoadData = firstArg as MediaLoadData
		val ioException = secondArg as IOException
		(listener as AnalyticsListener).E(target as AnalyticsListener.EventTime, mediaLoadData, ioException)
	}
	
	/**
	 * On success, the task's string result and the string in firstArg become the two builder
	 * arguments, and the credential in secondArg supplies the b and c values copied into the
	 * builder. On failure the task's exception is wrapped instead, so handler.f receives one
	 * Resource either way.
	 */
	override fun onComplete(task: Task<Any?>) {
		val handler = target as CheckEmailHandler
		val resource: Resource<User>
		if (task.isSuccessful) {
			val builder = User.Builder(task.result as String, firstArg as String)
			val credential = secondArg as Credential
			builder.d = credential.b
			builder.e = credential.c
			resource = Resource.c(builder.a())
		} else {
			resource = Resource.a(task.exception)
		}
		handler.f(resource)
	}
	
	/**
	 * The value passed in is ignored and the config comes from the task captured in firstArg, so
	 * that task must already be complete, because Task.getResult throws on an unfinished task.
	 */
	override fun onSuccess(result: Any?) {
		val configTask = firstArg as Task<*>
		val subscriber = secondArg as RolloutsStateSubscriber
		val handler = target as RolloutsStateSubscriptionsHandler
		try {
			val container = configTask.result as ConfigContainer?
			if (container != null) {
				val state: RolloutsState = handler.b.a(container)
				handler.c.execute(RolloutsStateNotifier(subscriber, state, 1))
			}
		} catch (e: FirebaseRemoteConfigException) {
			Log.w(
				"FirebaseRemoteConfig",
				"Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
				e,
			)
		}
	}
	
	/**
	 * The task argument is not read; both branches work on the tasks captured in firstArg and
	 * secondArg and check isSuccessful before reading any result.
	 */
	override fun then(task: Task<Any?>): Any? {
		when (mode) {
			2 -> {
				val config = target as FirebaseRemoteConfig
				val fetchedTask = firstArg as Task<*>
				// Activation is needed only when a fetched container exists and either no active
				// one is available or their c values differ; a failed active task counts as no
				// active one. For example, equal c values on both sides skip straight to a result
				// of false.
				if (fetchedTask.isSuccessful && fetchedTask.result != null) {
					val fetched = fetchedTask.result as ConfigContainer
					val activeTask = secondArg as Task<*>
					val active = if (activeTask.isSuccessful) activeTask.result as ConfigContainer? else null
					if (active == null || !fetched.c.equals(active.c)) {
						val cacheClient: ConfigCacheClient = config.d
						// The fetched container is written through the cache client on its
						// executor, and a second step built from the same container follows on
						// that executor only if the write succeeds. Activation is chained with
						// continueWith on config.b, so it runs after those steps finish, whether
						// or not they succeed.
						val putCall = com.google.common.cache.a_2(2, cacheClient, fetched)
						val executor: Executor = cacheClient.a
						val putTask = Tasks.call(executor, putCall)
							.onSuccessTask(executor, com.google.firebase.messaging.c(cacheClient, fetched))
						val activation = com.google.firebase.remoteconfig.a_2(config)
						return putTask.continueWith(config.b, activation)
					}
				}
				return Tasks.forResult(false)
			}
			else -> {
				ConfigRealtimeHttpClient.p
				val client = target as ConfigRealtimeHttpClient
				val tokenTask = firstArg as Task<*>
				// The token is checked before the ID, so when both tasks failed the error names
				// the auth token and carries the token task's exception.
				if (!tokenTask.isSuccessful) {
					return Tasks.forException<Any?>(
						FirebaseRemoteConfigClientException(
							"Firebase Installations failed to get installation auth token for config update listener connection.",
							tokenTask.exception,
						)
					)
				}
				val idTask = secondArg as Task<*>
				if (!idTask.isSuccessful) {
					return Tasks.forException<Any?>(
						FirebaseRemoteConfigClientException(
							"Firebase Installations failed to get installation ID for config update listener connection.",
							idTask.exception,
						)
					)
				}
				val connection: HttpURLConnection
				try {
					var url: URL?
					try {
						// The URL comes from client.c applied to client.l, and client.j then
						// receives the opened connection together with the installation ID and the
						// token string.
						url = URL(client.c(client.l))
					} catch (e: MalformedURLException) {
						Log.e("FirebaseRemoteConfig", "URL is malformed")
						url = null
					}
					connection = url!!.openConnection() as HttpURLConnection
					val token = (tokenTask.result as InstallationTokenResult).a()
					client.j(connection, idTask.result as String, token)
				} catch (e: IOException) {
					return Tasks.forException<Any?>(
						FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e)
					)
				}
				return Tasks.forResult(connection)
			}
		}
	}
	
}
