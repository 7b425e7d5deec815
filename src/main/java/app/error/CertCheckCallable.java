package app.error;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;

import outcome.CacheNode;

import pages.ThirdPageFragment;

import app.util.ParcelWriter;

import store.WriteTree;
import store.EventRegistration;
import store.CertCheckStore;
import store.Tag;
import store.CertNodeValue;
import store.ListenContainer;
import store.Path;

import checks.Change;
import checks.QueryParams;
import checks.CertCheckEntry;
import checks.QuerySpec;

import hex.HexDigits;

import tree.ViewCache;
import tree.CertTree;

import fetch.ServerCache;

import certmap.Node;
import certmap.NamedNode;
import certmap.ChildKey;
import certmap.IndexedNode;
import certmap.Nodes;

import app.auth.internal.NotificationHandler;

public final class CertCheckCallable implements Callable {
    public final int kind;
    public final boolean debug;
    public final Object target;
    public final Object arg;

    public CertCheckCallable(boolean debug, String packageName, CertData clientKey) {
        this.kind = 0;
        this.debug = debug;
        this.arg = packageName;
        this.target = clientKey;
    }

    public CertCheckCallable(CertCheckStore certCheckStore, EventRegistration request) {
        this.kind = 1;
        this.target = certCheckStore;
        this.arg = request;
        this.debug = false;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                String message;
                String packageName = (String) this.arg;
                CertData checker = (CertData) this.target;
                if (this.debug || !GoogleCertificates.check(packageName, checker, true, false).ok) {
                    message = "not allowed";
                } else {
                    message = "debug cert rejected";
                }
                // Up to two attempts to obtain a SHA-256 digest
                MessageDigest messageDigest = null;
                int attempt = 0;
                while (attempt < 2) {
                    try {
                        messageDigest = MessageDigest.getInstance("SHA-256");
                        if (messageDigest != null) {
                            break;
                        }
                    } catch (NoSuchAlgorithmException e) {
                    }
                    attempt++;
                }
                ParcelWriter.checkNotNull(messageDigest);
                byte[] digest = messageDigest.digest(checker.getBytes());
                char[] hexChars = new char[digest.length + digest.length];
                int pos = 0;
                for (byte b : digest) {
                    hexChars[pos] = HexDigits.DIGITS[(b & 255) >>> 4];
                    hexChars[pos + 1] = HexDigits.DIGITS[b & 15];
                    pos += 2;
                }
                return message + ": pkg=" + packageName + ", sha256=" + new String(hexChars) + ", debug=" + this.debug
                        + ", ver=12451000.false";
            }
            default: {
                EventRegistration certCheckRequest = (EventRegistration) this.arg;
                QuerySpec key = certCheckRequest.key;
                Path path = key.path;
                CertCheckStore certCheckStore = (CertCheckStore) this.target;
                CertTree certTree = certCheckStore.tree;
                boolean anyHasValue = false;
                Path tail = path;
                Node found = null;
                // Walk down the tree along the path, remembering the first value found
                while (!certTree.isEmpty()) {
                    CertNodeValue certNodeValue = (CertNodeValue) certTree.value;
                    if (certNodeValue != null) {
                        if (found == null) {
                            found = certNodeValue.lookup(tail);
                        }
                        anyHasValue = anyHasValue || certNodeValue.hasValue();
                    }
                    certTree = certTree.descend(tail.isEmpty() ? ChildKey.of("") : tail.head());
                    tail = tail.tail();
                }
                CertNodeValue nodeValue = (CertNodeValue) certCheckStore.tree.get(path);
                ServerCache certFetcher = certCheckStore.fetcher;
                if (nodeValue == null) {
                    nodeValue = new CertNodeValue(certFetcher);
                    certCheckStore.tree = certCheckStore.tree.put(path, nodeValue);
                } else {
                    anyHasValue = anyHasValue || nodeValue.hasValue();
                    if (found == null) {
                        found = nodeValue.lookup(Path.ROOT);
                    }
                }
                certFetcher.register(key);
                QueryParams status = key.status;
                CacheNode fetch;
                if (found != null) {
                    IndexedNode foundValue = new IndexedNode(found, status.options);
                    fetch = new CacheNode(foundValue, true, false);
                } else {
                    fetch = certFetcher.fetch(key);
                    if (!fetch.resolved) {
                        Node merged = Nodes.EMPTY;
                        for (Map.Entry entry : (Iterable<Map.Entry>) certCheckStore.tree.find(path).entries) {
                            CertNodeValue childValue = (CertNodeValue) ((CertTree) entry.getValue()).value;
                            if (childValue != null) {
                                Node childMap = childValue.lookup(Path.ROOT);
                                if (childMap != null) {
                                    merged = merged.put((ChildKey) entry.getKey(), childMap);
                                }
                            }
                        }
                        for (NamedNode certMapEntry : (Iterable<NamedNode>) fetch.entries()) {
                            if (!merged.containsKey(certMapEntry.key)) {
                                merged = merged.put(certMapEntry.key, certMapEntry.value);
                            }
                        }
                        IndexedNode mergedValue = new IndexedNode(merged, status.options);
                        fetch = new CacheNode(mergedValue, false, false);
                    }
                }
                boolean hasEntry = nodeValue.getEntry(key) != null;
                if (!hasEntry && !status.isReady()) {
                    HashMap idByKey = certCheckStore.idByKey;
                    idByKey.containsKey(key);
                    long id = certCheckStore.nextId;
                    certCheckStore.nextId = id + 1L;
                    Tag longId = new Tag(id);
                    idByKey.put(key, longId);
                    certCheckStore.keyById.put(longId, key);
                }
                WriteTree cache = certCheckStore.cache;
                ThirdPageFragment pageFragment = new ThirdPageFragment(path, cache, 5);
                HashMap children = nodeValue.children;
                CertCheckEntry certCheckEntry = (CertCheckEntry) children.get(status);
                if (certCheckEntry == null) {
                    Node resolveCert = pageFragment.resolveCert(fetch.resolved ? fetch.entries() : null);
                    boolean complete;
                    if (resolveCert != null) {
                        complete = true;
                    } else {
                        resolveCert = pageFragment.resolveDefault(
                                fetch.entries() != null ? fetch.entries() : Nodes.EMPTY);
                        complete = false;
                    }
                    IndexedNode resolvedValue = new IndexedNode(resolveCert, status.options);
                    CacheNode outcome = new CacheNode(resolvedValue, complete, false);
                    certCheckEntry = new CertCheckEntry(key, new ViewCache(outcome, fetch, 4));
                }
                if (!status.isReady()) {
                    HashSet keys = new HashSet<>();
                    for (NamedNode certMapEntry : (Iterable<NamedNode>) ((CacheNode) certCheckEntry.task.pending).entries()) {
                        keys.add(certMapEntry.key);
                    }
                    nodeValue.fetcher.addKeys(key, keys);
                }
                if (!children.containsKey(status)) {
                    children.put(status, certCheckEntry);
                }
                children.put(status, certCheckEntry);
                certCheckEntry.requests.add(certCheckRequest);
                CacheNode certCheckOutcome = (CacheNode) certCheckEntry.task.pending;
                ArrayList arrayList = new ArrayList<>();
                for (NamedNode certMapEntry : (Iterable<NamedNode>) certCheckOutcome.entries()) {
                    ChildKey entryKey = certMapEntry.key;
                    IndexedNode entryValue = IndexedNode.of(certMapEntry.value);
                    arrayList.add(new Change(2, entryValue, entryKey, null));
                }
                if (certCheckOutcome.resolved) {
                    arrayList.add(new Change(5, (IndexedNode) certCheckOutcome.value, null, null));
                }
                ArrayList collect = certCheckEntry.collect(arrayList, (IndexedNode) certCheckOutcome.value, certCheckRequest);
                if (!hasEntry && !anyHasValue && !this.debug) {
                    CertCheckEntry storedEntry = nodeValue.getEntry(key);
                    Tag idFor = certCheckStore.idFor(key);
                    ListenContainer certStoreTask = new ListenContainer(certCheckStore, storedEntry);
                    QuerySpec normalize = CertCheckStore.normalize(key);
                    certCheckStore.executor.execute(normalize, idFor, certStoreTask, certStoreTask);
                    CertTree subtree = certCheckStore.tree.find(key.path);
                    if (idFor != null) {
                        ((CertNodeValue) subtree.value).hasValue();
                    } else {
                        NotificationHandler notificationHandler = new NotificationHandler(certCheckStore, 6);
                        subtree.attach(Path.ROOT, notificationHandler, null);
                    }
                }
                return collect;
            }
        }
    }
}
