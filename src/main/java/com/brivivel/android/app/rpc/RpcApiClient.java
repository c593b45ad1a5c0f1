/*
 * Runs RPC calls either one by one or grouped into batches. The lock guards the shared state: the
 * count of open batches and the queue of pending requests. call sends at once when no batch is
 * open; otherwise it queues the request and returns a subject that is filled later. The outermost
 * commitBatch takes the queue, groups it, and sends each group as one callMany post. Each response
 * then goes back to its request's subject by position.
 */
package com.brivivel.android.app.rpc;

import android.util.Pair;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class RpcApiClient {

    public RpcApiClient(AsyncHttpClient asyncHttpClient, ObjectMapper mapper) {
        mAsyncHttpClient = asyncHttpClient;
        mMapper = mapper;
    }

    /**
     * A queued call: everything needed to send it later, plus the subject through which its caller
     * receives the result.
     */
    static class PendingRequest<T> {
        RpcRequest request;
        Map<String, String> headers;
        Class<T> responseClass;
        rx.subjects.AsyncSubject<T> subject;

        private PendingRequest(RpcRequest request, Map<String, String> headers, Class<T> responseClass, rx.subjects.AsyncSubject<T> subject) {
            this.request = request;
            this.headers = headers;
            this.responseClass = responseClass;
            this.subject = subject;
        }
    }

    /**
     * Http client based on OkHttp
     */
    private final AsyncHttpClient mAsyncHttpClient;

    /**
     * Jackson mapper for JSON serialisation
     */
    private final ObjectMapper mMapper;

    /**
     * Guards pendingBatches and pendingRequests; call, beginBatch and commitBatch all hold it
     * while reading or changing them.
     */
    private final Object lock = new Object();

    /**
     * Nesting depth of open batches; commitBatch sends only when it returns to zero.
     */
    private int pendingBatches = 0;

    /**
     * Requests queued since the outermost beginBatch. The list is replaced on commit, so later
     * calls start a fresh queue.
     */
    List<PendingRequest> pendingRequests = new ArrayList<>();

    private HashMap<String, String> prepareHeadersMap(String appId, String appEvent, String appInstance, String sigSource, String accessCode){
        // A HashMap has no fixed iteration order, so the order in which AsyncHttpClient.post
        // writes these headers is unspecified.
        HashMap<String, String> headers = new HashMap<>();

        // Each optional value is added only when non-null; a call with no instance or access code
        // sends neither header.
        if(appInstance != null){
            headers.put("x-kitapps-application-instance", appInstance);
        }

        if(appEvent != null){
            headers.put("x-kitapps-application-event", appEvent);
        }

        if(appId != null){
            headers.put("x-kitapps-application-id", appId);
        }

        if(accessCode != null) {
            headers.put("X-Brivivel-Access-Code", accessCode);
        }

        // staging builds only
        if("production".equals("staging")) {
            headers.put("Authorization", "Basic <STAGING_CREDENTIALS>");
        }

        headers.put("x-kitapps-application-signature", Utils.sign(sigSource));
        headers.put("User-Agent", "Android v2.7.4.9");

        return headers;
    }

    /**
     * Executes a single remote procedure call
     */
    public <T> rx.Observable<T> call(RpcRequest rpcRequest,
                         String appId,
                         String appEvent,
                         String appInstance,
                         Class<T> responseClass,
                         String sigSource,
                         String accessCode) {
        synchronized (lock) {
            // Outside any batch, nothing is queued: header building is wrapped in HeadersProvider,
            // passed to RxUtils.async and chained into callOne through CallOneFunc, so each call
            // goes out as its own post.
            if (this.pendingBatches == 0) {
                return RxUtils
                        .async(HeadersProvider.create(this, appId, appEvent, appInstance, sigSource, accessCode))
                        .flatMap(CallOneFunc.create(this, rpcRequest, responseClass));

            } else {
                // Inside a batch the caller gets an AsyncSubject. It emits only its last value,
                // and only on completion, and replays that outcome to late subscribers, so
                // subscribing before or after the commit both work.
                rx.subjects.AsyncSubject<T> subject = rx.subjects.AsyncSubject.create();

                // Unlike the direct path, the headers are built and signed now, at queue time, and
                // kept with the request.
                pendingRequests.add(new PendingRequest<>(
                        rpcRequest,
                        prepareHeadersMap(appId, appEvent, appInstance, sigSource, accessCode),
                        responseClass,
                        subject));

                return subject;
            }
        }
    }

    final HashMap buildHeaders(String appId,
                                      String appEvent,
                                      String appInstance,
                                      String sigSource,
                                      String accessCode) {
        return prepareHeadersMap(appId, appEvent, appInstance, sigSource, accessCode);
    }

    final rx.Observable callOneWithHeaders(
            RpcRequest request,
            Class responseClass,
            HashMap headers
    ) {
        return callOne(request, responseClass, headers);
    }

    /**
     * Opens a batch, which may be nested; every beginBatch needs exactly one later commitBatch.
     */
    public void beginBatch() {
        synchronized (lock) {
            pendingBatches++;
        }
    }

    public Subscription commitBatch() {
        synchronized (lock) {
            // Example: begin, begin, call, commit leaves the count at 1 and returns an empty
            // subscription. The second commit drops it to 0 and sends the queued call.
            pendingBatches--;

            // Inner commits and empty batches send nothing and return an empty subscription.
            if (pendingBatches != 0 || pendingRequests.size() <= 0) {
                return rx.subscriptions.Subscriptions.empty();
            }

            // The queue is swapped out under the lock, so requests queued after this point belong
            // to the next batch, not to this send.
            final List<PendingRequest> requests = pendingRequests;
            pendingRequests = new ArrayList<>();

            // Requests are grouped by the key from BatchEntryMapper and each group passes through
            // the mappers that follow. The subscriber receives pairs of a group's requests and
            // their responses.
            return rx.Observable
                    .from(requests)
                    .groupBy(BatchEntryMapper.getInstance())
                    .flatMap(BatchResultMapper.getInstance())
                    .flatMap(BatchListMapper.create(this))
                    .subscribe(
                            new rx.functions.Action1<Pair<List<PendingRequest>, List<RpcResponse>>>() {
                                @Override
                                public void call(Pair<List<PendingRequest>, List<RpcResponse>> result) {
                                    List<PendingRequest> pendingRequests = result.first;
                                    List<RpcResponse> responses = result.second;

                                    // Responses are matched to requests by index, so response i
                                    // must answer request i of the same group. A success completes
                                    // the subject with its result; an error fails it with
                                    // JsonRpcException.
                                    for(int i = 0; i < responses.size(); i++) {

                                        RpcResponse response = responses.get(i);
                                        PendingRequest pending = pendingRequests.get(i);
                                        rx.subjects.AsyncSubject subject = pending.subject;

                                        if(response instanceof RpcSuccess) {
                                            subject.onNext(((RpcSuccess) response).result);
                                            subject.onCompleted();
                                        } else {
                                            subject.onError(new JsonRpcException((RpcError) response));
                                        }
                                    }
                                }
                            },
                            new rx.functions.Action1<Throwable>() {
                                @Override
                                public void call(Throwable error) {
                                    // An error anywhere in the pipeline fails every request of
                                    // this commit. Subjects already completed by an earlier group
                                    // ignore it, since an RxJava subject takes only one terminal
                                    // event.
                                    for (PendingRequest pending : requests) {
                                        pending.subject.onError(error);
                                    }
                                }
                            }
                    );
        }
    }

    static Map headersOf(PendingRequest pending) {
        return pending.headers;
    }

    static rx.Observable groupToList(rx.observables.GroupedObservable group) {
        return group.toList();
    }

    final rx.Observable sendPendingRequests(List pendingBatch) {
        List<RpcRequest> requests = new ArrayList<>(pendingRequests.size());
        List<Class<?>> clazzes = new ArrayList<>(pendingRequests.size());

        // Requests and their response classes are gathered in parallel lists, so that position i
        // in the reply can be decoded with the class of request i.
        for (PendingRequest pending : (List<PendingRequest>) pendingBatch) {
            requests.add(pending.request);
            clazzes.add(pending.responseClass);
        }

        // the whole batch is sent with the headers of its first request
        Map<String, String> headers = ((PendingRequest) pendingBatch.get(0)).headers;

        return callMany(requests, clazzes, headers)
                .map(CommitResultMapper.create(pendingBatch));
    }

    /**
     * Builds the (requests, responses) pair that the commit subscriber unpacks.
     */
    static Object pairWithRequests(List requests, Object responses) {
        return Pair.create(requests, responses);
    }

    /**
     * Executes remote procedure call. Provides casted result of call
     */
    public <T> rx.Observable<T> callOne(RpcRequest rpcRequest, Class<T> responseClass, Map<String, String> headers) {
        // A serialisation failure is returned as an error Observable rather than thrown, so
        // callers see it only on subscription.
        try {
            String json = mMapper.writeValueAsString(rpcRequest);
            timber.log.Timber.d("rpc request: [%s], with headers: %s",
                    json,
                    headers.keySet().toString()
            );

            return mAsyncHttpClient
                    .post(json, headers)
                    .map(SingleCallMapper.create(this, json, headers, responseClass));
        } catch (JsonProcessingException e) {
            return rx.Observable.error(e);
        }
    }

    /**
     * Reads the body as RpcSuccess parameterised with responseClass and returns its result field.
     * Parse failures are rethrown unchecked as IllegalStateException.
     */
    final Object mapSingleResponse(String json, Map headers, Class responseClass, String response) {
        try {
            timber.log.Timber.d("rpc response: [%s], for request [%s], with headers: %s",
                    response,
                    json,
                    headers.keySet().toString()
            );
            JavaType type = mMapper.getTypeFactory()
                    .constructParametrizedType(RpcSuccess.class, RpcSuccess.class, responseClass);
            RpcSuccess result = mMapper.readValue(response, type);
            return result.result;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Processes remote procedure calls batch.
     *
     * @return list of either result or error
     */
    public rx.Observable<List<RpcResponse>> callMany(List<RpcRequest> rpcRequests, List<Class<?>> responseClasses, Map<String, String> headers) {
        try {
            // The whole list is serialised as one JSON array and sent in a single post with one
            // set of headers.
            String json = mMapper.writeValueAsString(rpcRequests);
            timber.log.Timber.d("rpc request:%s, headers: %s", json, headers.keySet().toString());
            return mAsyncHttpClient
                    .post(json, headers)
                    .map(ManyCallMapper.create(this, rpcRequests, responseClasses));
        } catch (JsonProcessingException e) {
            return rx.Observable.error(e);
        }
    }

    /**
     * Walks the reply array by position. An element holding result is decoded as RpcSuccess of the
     * matching response class; any other element becomes the RpcError under error. Example:
     * requests A (class X) and B (class Y) with reply [{result}, {error}] give [RpcSuccess of X,
     * RpcError].
     */
    final List mapManyResponse(List rpcRequests, List responseClasses, String response) {
        try {
            timber.log.Timber.d("rpc response:%s", response);

            JsonNode root = mMapper.readTree(response);
            List<RpcResponse> result = new ArrayList<>(rpcRequests.size());

            for (int i = 0; i < root.size(); i++) {
                JavaType responseType = mMapper.getTypeFactory()
                        .constructParametricType(RpcSuccess.class, (Class)responseClasses.get(i));
                JsonNode responseNode = root.get(i);

                if (responseNode.has("result")) {
                    RpcSuccess r = mMapper.readValue(responseNode.toString(), responseType);
                    result.add(r);
                } else {
                    RpcError e = mMapper.treeToValue(responseNode.get("error"), RpcError.class);
                    result.add(e);
                }
            }

            return result;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
