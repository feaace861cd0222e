/*
 * Bridges change callbacks for r_2 objects: each object is paired with its ObjectChangeSet in an
 * ObjectChange and offered to the producer scope captured at construction.
 */
package app.realm.flow;

import app.coroutines.ChannelStateKt;

import io.realm.ObjectChangeSet;
import io.realm.RealmObjectChangeListener;
import io.realm.r_2;
import io.realm.rx.ObjectChange;
import io.realm.w0_2;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Forwards each change of the object to the channel while the channel is still active.
 */
public final class RealmObjectChangeFlowListener implements RealmObjectChangeListener<r_2> {

    public final ProducerScope<ObjectChange<r_2>> scope;
    public final FlowOptions options;

    public RealmObjectChangeFlowListener(ProducerScope<ObjectChange<r_2>> scope, FlowOptions options) {
        this.scope = scope;
        this.options = options;
    }

    @Override
    public void onChange(r_2 object, ObjectChangeSet changeSet) {
        // The ChannelStateKt.isActive check guards the send, and when it fails the change is not
        // forwarded. When options.returnFrozenObjects is set, the object sent is
        // w0_2.freeze(object).
        if(ChannelStateKt.isActive(scope)) {
            scope.offer(new ObjectChange<>(
                    options.returnFrozenObjects ? w0_2.freeze(object) : object,
                    changeSet
            ));
        }
    }
}
