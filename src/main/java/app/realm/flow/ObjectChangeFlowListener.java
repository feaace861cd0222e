/*
 * Bridges object change callbacks for any RealmModel into a coroutine producer by pairing the
 * object with its ObjectChangeSet in an ObjectChange.
 */
package app.realm.flow;

import app.coroutines.ChannelStateKt;

import io.realm.ObjectChangeSet;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;
import io.realm.rx.ObjectChange;
import io.realm.w0_2;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Forwards each change of the object to the channel while the channel is still active.
 */
public final class ObjectChangeFlowListener implements RealmObjectChangeListener<RealmModel> {

    public final ProducerScope<ObjectChange<RealmModel>> scope;
    public final FlowOptions options;

    public ObjectChangeFlowListener(ProducerScope<ObjectChange<RealmModel>> scope, FlowOptions options) {
        this.scope = scope;
        this.options = options;
    }

    @Override
    public void onChange(RealmModel object, ObjectChangeSet changeSet) {
        if(ChannelStateKt.isActive(scope)) {
            // offer sends without suspending, so onChange returns at once. When
            // options.returnFrozenObjects is set, the object is first passed through w0_2.freeze
            // and that result is sent instead of the live one.
            scope.offer(new ObjectChange<>(
                    options.returnFrozenObjects ? w0_2.freeze(object) : object,
                    changeSet
            ));
        }
    }
}
